package app.notes.sheets;

import android.os.AsyncTask;

import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.TodosList;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.List;

public class LoadMoveTargetsTask extends AsyncTask<Void, Void, List<TodosList>> {
    public final TodoMoveToSheet all;
    public LoadMoveTargetsTask(TodoMoveToSheet all) {
        this.all = all; }

    @Override
    public List<TodosList> doInBackground(Void... voids) {
        NoteDao noteDao = APP_DATABASE.getInstance(all.getContext()).getDao();
        return ((NoteDaoImpl) noteDao).getTodoLists();
    }

    @Override
    public void onPostExecute(List<TodosList> todos) {
        super.onPostExecute(todos);
        // Appends rather than replaces, so it relies on the sheet having created a fresh empty
        // list before starting this task.
        all.todos.addAll(todos);
        all.todoAdapter.notifyDataSetChanged();
    }
}
