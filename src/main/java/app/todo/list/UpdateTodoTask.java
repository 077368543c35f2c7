package app.todo.list;

import android.os.AsyncTask;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.Todo;

public class UpdateTodoTask extends AsyncTask<Void, Void, Void> {

  public final TodosFragment fragment;
  public final Todo todo;

  public UpdateTodoTask(TodosFragment fragment, Todo todo) {

    this.fragment = fragment;
    this.todo = todo;
  }

  @Override
  public Void doInBackground(Void... voids) {

    // Database access runs here so it stays off the main thread.
    NoteDao dao = APP_DATABASE.getInstance(fragment.getContext()).getDao();

    ((NoteDaoImpl) dao).insertTodo(todo);

    return null;
  }

  @Override
  public void onPostExecute(Void aVoid) {
    super.onPostExecute(aVoid);
  }


}
