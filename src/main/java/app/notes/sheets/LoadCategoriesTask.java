/*
 * Background task that fetches every category through the DAO on a worker thread, then on the UI
 * thread appends them to the sheet's categories list and refreshes its adapter.
 */
package app.notes.sheets;

import android.os.AsyncTask;

import app.notes.entity.Category;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.List;

public class LoadCategoriesTask extends AsyncTask<Void, Void, List<Category>> {

    public final CategorySheet owner;

    public LoadCategoriesTask(CategorySheet owner) {
        this.owner = owner;
    }

    @Override
    public List<Category> doInBackground(Void... unused) {
        return APP_DATABASE.getInstance(owner.getContext()).getDao().getCategories();
    }

    @Override
    public void onPostExecute(List<Category> results) {
        super.onPostExecute(results);
        // addAll appends rather than replaces, so entries already in owner.categories stay, and a
        // second run adds the same rows again.
        owner.categories.addAll(results);
        owner.categoryAdapter.notifyDataSetChanged();
    }
}
