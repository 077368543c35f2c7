/*
 * Restores one archived note through the DAO's restoreArchivedNote on a background thread. Back on
 * the main thread it reports result code 1 with an empty intent to the ArchivedNoteActionsSheet's
 * target fragment. It then dismisses that sheet.
 */
package app.notes.sheets;

import android.content.Intent;
import android.os.AsyncTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.Objects;

import app.notes.entity.ArchivedNote;

public class RestoreArchivedNoteTask extends AsyncTask<Void, Void, Void> {
    public final ArchivedNoteActionsSheet fragment;
    public final ArchivedNote archivedNote;

    public RestoreArchivedNoteTask(ArchivedNoteActionsSheet fragment, ArchivedNote noteCopy) {
        this.fragment = fragment;
        this.archivedNote = noteCopy;
    }

    @Override
    public Void doInBackground(Void... voids) {
        APP_DATABASE.getInstance(fragment.getContext()).getDao().restoreArchivedNote(archivedNote);
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);
        // A target fragment must have been set on the sheet, otherwise requireNonNull throws
        // before the sheet is dismissed.
        Objects.requireNonNull(fragment.getTargetFragment()).onActivityResult(fragment.getTargetRequestCode(), 1, new Intent());
        fragment.dismiss();
    }
}
