package app.search;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.inputmethod.InputMethodManager;

import app.data.dao.NoteDaoImpl;
import app.notes.entity.TodosList;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.TodoCreateListActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.Objects;

public class CreateTodoListTask extends AsyncTask<Void, Void, Void> {

    public final TodoCreateListActivity activity;
    public final TodosList list;

    @Override
    public Void doInBackground(Void... voids) {
         NoteDaoImpl dao = (NoteDaoImpl) APP_DATABASE.getInstance(activity.getApplicationContext()).getDao();
         // Insert the list inside a Room transaction
         dao.database.assertNotSuspendingTransaction();
         dao.database.beginTransaction();
         try {
             dao.todoListInsertAdapter.insert(list);
             // The transaction is marked successful only after insert returns; if insert throws,
             // endTransaction rolls the write back.
             dao.database.setTransactionSuccessful();
         } finally {
             dao.database.endTransaction();
         }
         return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);

        ((InputMethodManager) Objects.requireNonNull(
                activity.getSystemService(Context.INPUT_METHOD_SERVICE))
        ).toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        Intent intent = new Intent();
        intent.putExtra("is_added", true);
        activity.setResult(1, intent);
        activity.finish();
    }


    public CreateTodoListTask(TodoCreateListActivity activity, TodosList list) {
        this.activity = activity;
        this.list = list;
    }

}
