package app.notes.sheets;

import android.os.AsyncTask;

import app.notes.entity.TodosList;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.List;

public class LoadLabelsTask extends AsyncTask<Void, Void, List<TodosList>> {

    public final TodosListsSheet owner;

    public LoadLabelsTask(TodosListsSheet owner) {
        this.owner = owner;
    }

    @Override
    public List<TodosList> doInBackground(Void... unused) {
        return APP_DATABASE.getInstance(owner.getContext()).getDao().getTodoLists();
    }

    @Override
    public void onPostExecute(List<TodosList> results) {
        super.onPostExecute(results);
        // Appends rather than replaces, so a repeated load duplicates every entry.
        owner.todoLists.addAll(results);
        owner.todoListAdapter.notifyDataSetChanged();
    }
}
