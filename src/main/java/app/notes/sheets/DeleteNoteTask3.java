package app.notes.sheets;

import android.os.AsyncTask;

import app.notes.entity.Category;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

/**
 * Despite its name this inserts the given category, then reports option 4 to the editor's listener
 * and dismisses it.
 */
public class DeleteNoteTask3 extends AsyncTask<Void, Void, Void> {

    public final NoteEditorFragment owner;
    public final Category note;

    public DeleteNoteTask3(NoteEditorFragment owner, Category note) {
        this.owner = owner;
        this.note = note;
    }

    public Void doInBackground(Void... unused) {
        APP_DATABASE.getInstance(owner.getContext()).getDao().insertCategory(note);
        return null;
    }

    @Override
    public void onPostExecute(Void results) {
        super.onPostExecute(results);
        // Runs on the main thread after the insert has finished, so the listener sees the stored
        // category.
        owner.optionsListener.onCategoryDeleteResult(4);
        owner.dismiss();
    }
}
