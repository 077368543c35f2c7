package app.notes.sheets;

import android.os.AsyncTask;

import app.notes.entity.Todo;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.List;

public class LoadLabelsTask extends AsyncTask<Void, Void, List<Todo>> {

    public final LabelsFragment owner;

    public LoadLabelsTask(LabelsFragment owner) {
        this.owner = owner;
    }

    @Override
    public List<Todo> doInBackground(Void... unused) {
        return APP_DATABASE.getInstance(owner.n()).getDao().getTodoLists();
    }

    @Override
    public void onPostExecute(List<Todo> results) {
        super.onPostExecute(results);
        // Appends rather than replaces, so a repeated load duplicates every entry.
        owner.todoLists.addAll(results);
        owner.todoListAdapter.notifyDataSetChanged();
    }
}
