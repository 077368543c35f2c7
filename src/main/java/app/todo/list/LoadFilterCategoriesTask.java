/*
 * Loads the categories from the database on a background thread, then on the main thread appends
 * them to the fragment's shared category list and refreshes its filter adapter.
 */
package app.todo.list;

import android.os.AsyncTask;

import app.notes.entity.Category;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.List;

public class LoadFilterCategoriesTask extends AsyncTask<Void, Void, List<Category>> {
    public final NotesFragment fragment;

    public LoadFilterCategoriesTask(NotesFragment notesFragment) {
        this.fragment = notesFragment;
    }

    @Override
    protected List<Category> doInBackground(Void... voids) {
        return APP_DATABASE.getInstance(fragment.getContext()).getDao().getCategories();
    }

    @Override
    protected void onPostExecute(List<Category> data) {
        super.onPostExecute(data);

        // This appends instead of replacing, so it relies on the list created empty in
        // onCreateView.
        fragment.categories.addAll(data);
        // update
        fragment.categoryAdapter.notifyDataSetChanged();
    }
}
