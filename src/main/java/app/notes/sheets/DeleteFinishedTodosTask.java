package app.notes.sheets;

import android.os.AsyncTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

/**
 * Deletes every finished to-do off the main thread, then reports result 1 through the sheet and
 * closes it.
 */
public class DeleteFinishedTodosTask extends AsyncTask<Void, Void, Void> {

    public final TodoMoreOptionsSheet owner;

    public DeleteFinishedTodosTask(TodoMoreOptionsSheet owner) {
        this.owner = owner;
    }

    @Override
    public Void doInBackground(Void... unused) {
        APP_DATABASE.getInstance(owner.getContext()).getDao().deleteFinishedTodos();
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        TodoMoreOptionsSheet.deliverResult(owner, 1);
        owner.dismiss();
    }


}
