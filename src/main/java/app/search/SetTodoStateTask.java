package app.search;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import app.data.dao.NoteDaoImpl;
import app.notes.entity.NoteSummary;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.ViewTodoActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

public class SetTodoStateTask extends AsyncTask<Void, Void, Void> {

    public final ViewTodoActivity activity;
    public final NoteSummary todo;
    public final int state;

    @Override
    public Void doInBackground(Void... voids) {
        NoteDaoImpl dao = (NoteDaoImpl) APP_DATABASE.getInstance(activity.getApplicationContext())
                .getDao();
        int todoId = todo.colorId;
        int newState = state;
        dao.database.b();
        b.u.a.f_2 statement = dao.__preparedStmtOfUpdateTodoState.a();
        statement.bindLong(1, newState);
        statement.bindLong(2, todoId);
        dao.database.c();
        try {
            statement.executeUpdateDelete();
            dao.database.p();
        } finally {
            dao.database.f();
            // Give the shared statement back so it can be reused
            b.s.s sharedStatement = dao.__preparedStmtOfUpdateTodoState;
            // The flag is cleared only when this statement is the DAO's shared one, so a
            // separately made statement leaves the shared one's flag alone.
            if (statement == sharedStatement.c) {
                sharedStatement.a.set(false);
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);

        Intent intent = new Intent();
        intent.putExtra("requestCode", 2);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


    public SetTodoStateTask(ViewTodoActivity activity, NoteSummary todo, int state) {
        this.activity = activity;
        this.todo = todo;
        this.state = state;
    }

}
