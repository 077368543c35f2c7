package app.search;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import app.data.dao.NoteDaoImpl;
import app.notes.entity.Todo;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.ViewTodoActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

public class DeleteTodoTask extends AsyncTask<Void, Void, Void> {

    public final ViewTodoActivity activity;
    public final Todo todo;

    @Override
    public Void doInBackground(Void... voids) {
        ((NoteDaoImpl) APP_DATABASE.getInstance(activity.getApplicationContext())
                .getDao()).deleteTodo(todo);
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);

        Intent intent = new Intent();
        // The value 1 lets the caller tell a delete apart from SetTodoStateTask, which sends 2.
        intent.putExtra("requestCode", 1);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


    public DeleteTodoTask(ViewTodoActivity activity, Todo todo) {
        this.activity = activity;
        this.todo = todo;
    }
}
