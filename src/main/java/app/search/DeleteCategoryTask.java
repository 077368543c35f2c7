/*
 * Background task that deletes one category through the app database's DAO off the main thread,
 * then on the UI thread drops the activity's entry at its selected position from the list and
 * adapter and shows a toast.
 */
package app.search;

import android.os.AsyncTask;
import android.widget.Toast;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import app.data.dao.NoteDao;
import app.notes.entity.Category;

public class DeleteCategoryTask extends AsyncTask<Void, Void, Void> {
    public final EditCategoryActivity activity;
    public final Category category;

    public DeleteCategoryTask(EditCategoryActivity activity, Category category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Deletes the category inside a database transaction
        final NoteDao noteDao = APP_DATABASE.getInstance(activity.getApplicationContext()).getDao();
        noteDao.deleteCategory(category);
        // Nothing to hand back; onPostExecute relies only on the activity's fields.
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        // Removes by selectedPosition, not by the category object, so that position must still
        // point at the deleted category when the task finishes; removing before notifyItemRemoved
        // keeps list and adapter in step.
        activity.categories.remove(activity.selectedPosition);
        activity.categoryAdapter.notifyItemRemoved(activity.selectedPosition);
        Toast.makeText(activity, activity.getString(R.string.category_deleted), Toast.LENGTH_SHORT).show();
    }
}
