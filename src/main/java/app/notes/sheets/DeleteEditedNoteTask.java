/*
 * Deletes one note from the app database in the background, then on the UI thread reports the
 * removal to the editor sheet's result listener and closes the sheet.
 */
package app.notes.sheets;

import android.os.AsyncTask;

import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.Note;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

public class DeleteEditedNoteTask extends AsyncTask<Void, Void, Void> {
    public final Note note; public final NoteEditorSheet all;
    public DeleteEditedNoteTask(NoteEditorSheet all, Note note){ this.all = all; this.note = note; }

    @Override
    public Void doInBackground(Void... voids) {
        APP_DATABASE appDatabase = APP_DATABASE.getInstance(all.getContext());
        NoteDao noteDao = appDatabase.getDao();
        ((NoteDaoImpl) noteDao).deleteNote(note);
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Code 3 keeps this outcome apart from code 4, which the trash task sends when the editor
        // has no note to delete.
        all.resultListener.onNoteRemoved(3);
        all.dismiss();
    }
}
