package app.notes.sheets;

import android.os.AsyncTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import app.notes.entity.ArchivedNote;

/**
 * Archives the sheet's note on a background thread: writes the copy into archive and deletes the
 * original in one transaction, then reports resultArchive to the target fragment.
 */
public class MoveNoteToArchiveTask extends AsyncTask<Void, Void, Void> {
    public final NoteActionsSheet fragment;
    public final ArchivedNote noteCopy;

    public MoveNoteToArchiveTask(NoteActionsSheet fragment, ArchivedNote noteCopy) {
        this.fragment = fragment;
        this.noteCopy = noteCopy;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // The copy and the sheet's note go in one DAO call, so neither is written without the
        // other.
        APP_DATABASE.getInstance(fragment.getContext()).getDao().moveToArchive(noteCopy, fragment.note);
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);
        // Sent only after the move has returned, so the target sees both rows already changed.
        fragment.finishWithResult(NoteActionsSheet.resultArchive);
    }
}
