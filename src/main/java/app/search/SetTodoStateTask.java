package app.search;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.dao.NoteDaoImpl;
import app.notes.entity.Todo;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.ViewTodoActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

public class SetTodoStateTask extends AsyncTask<Void, Void, Void> {

    public final ViewTodoActivity activity;
    public final Todo todo;
    public final int state;

    @Override
    public Void doInBackground(Void... voids) {
        NoteDaoImpl dao = (NoteDaoImpl) APP_DATABASE.getInstance(activity.getApplicationContext())
                .getDao();
        int todoId = todo.id;
        int newState = state;
        dao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = dao.__preparedStmtOfUpdateTodoState.acquire();
        // The state goes to placeholder 1 and the id to 2; the shared statement's SQL fixes this
        // order.
        statement.bindLong(1, newState);
        statement.bindLong(2, todoId);
        dao.database.beginTransaction();
        try {
            // The affected-row count this returns is ignored, so an unknown id updates nothing and
            // raises no error.
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
        } finally {
            dao.database.endTransaction();
            // Give the shared statement back so it can be reused
            SharedSQLiteStatement sharedStatement = dao.__preparedStmtOfUpdateTodoState;
            // The release is in the finally block, so the statement is returned even when the
            // update throws.
            sharedStatement.release(statement);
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


    public SetTodoStateTask(ViewTodoActivity activity, Todo todo, int state) {
        this.activity = activity;
        this.todo = todo;
        this.state = state;
    }

}
