package app.notes.sheets;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import app.notes.entity.Todo;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.Objects;

public class DeleteTodoTask extends AsyncTask<Void, Void, Void> {

    public final Todo todo;
    public final TodoActionsSheet owner;

    public DeleteTodoTask(TodoActionsSheet owner, Todo todo) {
        this.owner = owner;
        this.todo = todo;
    }

    @Override
    public Void doInBackground(Void... unused) {
        APP_DATABASE.getInstance(owner.getContext()).getDao().deleteTodo(todo);
        return null;
    }

    @Override
    public void onPostExecute(Void results) {
        super.onPostExecute(results);
        // requireNonNull throws NullPointerException if the sheet was shown without a target
        // fragment, and then dismiss() is never reached.
        Objects.requireNonNull(owner.getTargetFragment()).onActivityResult(owner.getTargetRequestCode(), Activity.RESULT_OK, new Intent());
        owner.dismiss();
    }


}
