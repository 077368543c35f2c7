/*
 * First step of trashing a note: inserts the TrashNote copy on a background thread. Back on the
 * main thread it starts DeleteOriginalNoteTask for the sheet's note. If that note is null, it
 * reports code 4 to the target fragment instead.
 */
package app.notes.sheets;

import android.os.AsyncTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import app.notes.entity.TrashNote;

public class MoveNoteToTrashTask extends AsyncTask<Void, Void, Void> {
    public final NoteActionsSheet fragment;
    public final TrashNote noteCopy;

    public MoveNoteToTrashTask(NoteActionsSheet fragment, TrashNote noteCopy) {
        this.fragment = fragment;
        this.noteCopy = noteCopy;
    }

    @Override
    public Void doInBackground(Void... voids) {
        APP_DATABASE.getInstance(fragment.getContext()).getDao().insertTrashNote(noteCopy);
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);

        if (fragment.note != null) {
            new DeleteOriginalNoteTask(fragment, fragment.note).execute();
        } else {
            fragment.finishWithResult(4);
        }

        // The sheet is dismissed here, before the chained delete has finished; that task still
        // reports back through the same fragment once it completes.
        fragment.dismiss();
    }
}
