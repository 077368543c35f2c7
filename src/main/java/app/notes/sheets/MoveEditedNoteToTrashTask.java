/*
 * Inserts a trash copy of a note in the background, then on the UI thread either chains a
 * DeleteEditedNoteTask to remove the original when the editor sheet holds a note, or reports code
 * 4 to the result listener when it does not.
 */
package app.notes.sheets;

import android.os.AsyncTask;

import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.TrashNote;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

public class MoveEditedNoteToTrashTask extends AsyncTask<Void, Void, Void> {
    public final TrashNote trashNote; public final NoteEditorSheet all;
    public MoveEditedNoteToTrashTask(NoteEditorSheet all, TrashNote trashNote){ this.all = all; this.trashNote = trashNote; }

    @Override
    public Void doInBackground(Void... voids) {
        APP_DATABASE appDatabase = APP_DATABASE.getInstance(all.getContext());
        NoteDao noteDao = appDatabase.getDao();
        ((NoteDaoImpl) noteDao).insertTrashNote(trashNote);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);

        // The delete is chained here, after the insert has finished, so the original note is
        // removed only once its trash copy exists.
        if (all.note != null) {
            DeleteEditedNoteTask deleteTask = new DeleteEditedNoteTask(all, all.note);
            deleteTask.execute();
        }
        else {
            all.resultListener.onNoteRemoved(4);
            all.dismiss();
        }
        all.dismiss();
    }
}
