/*
 * Deletes one trash note in the background, then sends a result code to the trash sheet on the
 * main thread. The mode chooses the code: a caller passing 1 gets 3, while the restore task passes
 * 0 and gets 5.
 */
package app.notes.sheets;

import android.os.AsyncTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.TrashNote;

/**
 * Deletes the trash note's row in a transaction, then reports result 3 when mode is 1, else 5.
 */
public class RemoveFromTrashTask extends AsyncTask<Void, Void, Void> {

  public final TrashNoteSheet fragment;
  public final TrashNote trashNote;
  public final int mode;

  public RemoveFromTrashTask(TrashNoteSheet fragment, TrashNote trashNote, int mode) {

    this.fragment = fragment;
    this.trashNote = trashNote;
    this.mode = mode;
  }

  @Override
  public Void doInBackground(Void... voids) {

    NoteDao dao = APP_DATABASE.getInstance(fragment.getContext()).getDao();
    NoteDaoImpl daoImpl = (NoteDaoImpl) dao;

    // Room's guard that this thread is not inside a coroutine transaction before it opens a
    // blocking one.
    daoImpl.database.assertNotSuspendingTransaction();
    // The transaction keeps the write all-or-nothing.
    daoImpl.database.beginTransaction();
    try {
      // The delete adapter matches the row by its key, so a note already gone deletes nothing.
      daoImpl.trashNoteDeleteAdapter.handle(trashNote);
      daoImpl.database.setTransactionSuccessful();
    }
    finally {
      daoImpl.database.endTransaction();
    }

    return null;
  }

  @Override
  public void onPostExecute(Void aVoid) {
    super.onPostExecute(aVoid);

    if(mode == 1) {
      fragment.sendResult(3);
    }
    else {
      fragment.sendResult(5);
    }
  }
}
