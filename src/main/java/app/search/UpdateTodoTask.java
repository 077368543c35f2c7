package app.search;

import android.os.AsyncTask;

import app.data.dao.NoteDaoImpl;
import app.notes.entity.Todo;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.TodoListActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

public class UpdateTodoTask extends AsyncTask<Void, Void, Void> {

    public final TodoListActivity activity;
    public final Todo todo;

    @Override
    public Void doInBackground(Void... voids) {
        ((NoteDaoImpl) APP_DATABASE.getInstance(activity.getApplicationContext()).getDao()).insertTodo(todo);
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
    }


    public UpdateTodoTask(TodoListActivity activity, Todo todo) {
        this.activity = activity;
        this.todo = todo;
    }

}
