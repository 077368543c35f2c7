/*
 * Inserts a category on a background thread, then on the main thread sends result 3 to the
 * dialog's host and closes the dialog.
 */
package app.notes.sheets;

import android.os.AsyncTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.Category;

public class SaveCategoryTask extends AsyncTask<Void, Void, Void> {

  public final AddCategoryDialog dialogFragment;
  public final Category category;

  public SaveCategoryTask(AddCategoryDialog fragment, Category category) {

    this.dialogFragment = fragment;
    this.category = category;
  }

  @Override
  public Void doInBackground(Void... voids) {

    ((NoteDaoImpl) APP_DATABASE.getInstance(dialogFragment.getContext()).getDao()).insertCategory(category);

    return null;
  }

  @Override
  public void onPostExecute(Void aVoid) {
    super.onPostExecute(aVoid);

    // The listener is set in onAttach, so the dialog must have been attached before this runs.
    dialogFragment.listener.onResult(3);
    // Dismissing only after the callback keeps the sheet attached while the host handles the
    // result.
    dialogFragment.dismiss();
  }
}
