/*
 * Deletes one note row through the app database DAO on a background thread. Back on the main
 * thread it has the actions sheet report resultTrash, which is 3, to its target fragment and
 * dismiss. It is chained after the trash copy is inserted, so the note is removed only once its
 * copy exists.
 */
package app.notes.sheets;

import android.os.AsyncTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import app.notes.entity.Note;

public class DeleteOriginalNoteTask extends AsyncTask<Void, Void, Void> {

    public final NoteActionsSheet fragment;
    public final Note note;

    public DeleteOriginalNoteTask(NoteActionsSheet fragment, Note note) {
        this.fragment = fragment;
        this.note = note;
    }

    @Override
    public Void doInBackground(Void... voids) {
        APP_DATABASE.getInstance(fragment.getContext()).getDao().deleteNote(note);
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);
        fragment.finishWithResult(NoteActionsSheet.resultTrash);
    }
}
