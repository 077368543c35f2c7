/*
 * Holds the RenameCategorySheet and the Category to write. doInBackground runs the DAO call on a
 * worker thread. onPostExecute runs on the UI thread and reads the sheet's optionsListener field,
 * so that field must be set before execute() is called.
 */
package app.notes.sheets;

import android.os.AsyncTask;

import app.notes.entity.Category;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

/**
 * Inserts the renamed category over its row, then reports option 4 to the editor's listener
 * and dismisses it.
 */
public class RenameCategoryTask extends AsyncTask<Void, Void, Void> {

    public final RenameCategorySheet owner;
    public final Category category;

    public RenameCategoryTask(RenameCategorySheet owner, Category category) {
        this.owner = owner;
        this.category = category;
    }

    public Void doInBackground(Void... unused) {
        APP_DATABASE.getInstance(owner.getContext()).getDao().insertCategory(category);
        return null;
    }

    @Override
    public void onPostExecute(Void results) {
        super.onPostExecute(results);
        owner.optionsListener.onCategoryRenamed(4);
        owner.dismiss();
    }
}
