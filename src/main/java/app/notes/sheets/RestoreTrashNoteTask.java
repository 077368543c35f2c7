package app.notes.sheets;

import android.os.AsyncTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.Note;

/**
 * Saves the note, then either removes its trash copy or reports result 4, and closes the sheet.
 */
public class RestoreTrashNoteTask extends AsyncTask<Void, Void, Void> {

  public final TrashNoteSheet fragment;
  public final Note note;

  public RestoreTrashNoteTask(TrashNoteSheet fragment, Note note) {

    this.fragment = fragment;

    this.note = note;
  }

  /**
   * Stores the note off the main thread; the trash copy is removed only after this write returns.
   */
  @Override
  public Void doInBackground(Void... voids) {

    ((NoteDaoImpl) APP_DATABASE.getInstance(fragment.getContext()).getDao()).insertNote(note);

    return null;
  }

  @Override
  public void onPostExecute(Void aVoid) {
    super.onPostExecute(aVoid);

    // Remove from trash
    if(fragment.trashNote != null) {
      // A trash copy is present, so the remove task sends the result instead.
      new RemoveFromTrashTask(fragment, fragment.trashNote, 0).execute();
    }
    else {
      // With no trash copy to remove, 4 is reported here directly.
      fragment.sendResult(4);
    }
    // Runs on both branches, so the sheet always closes.
    fragment.dismiss();
  }
}
