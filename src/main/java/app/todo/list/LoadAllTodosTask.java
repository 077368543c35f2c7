package app.todo.list;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import app.data.dao.NoteDao;
import app.data.dao.NoteDaoImpl;
import app.notes.entity.Todo;

import java.util.ArrayList;
import java.util.List;

public class LoadAllTodosTask extends AsyncTask<Void, Void, List<Todo>> {

  public final TodosFragment fragment;
  public final String query;

  public LoadAllTodosTask(TodosFragment fragment, String query) {
    this.fragment = fragment;
    this.query = query;
  }

  @Override
  public List<Todo> doInBackground(Void... voids) {
    NoteDao dao = APP_DATABASE.getInstance(fragment.getContext()).getDao();
    NoteDaoImpl daoImpl = (NoteDaoImpl) dao;

    // The sort key is bound to every CASE branch; only the matching one orders the rows
    RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM todos ORDER BY CASE WHEN ? = 'todo_id' THEN todo_id END DESC,CASE WHEN ? = 'a_z' THEN todo_title END ASC,CASE WHEN ? = 'z_a' THEN todo_title END DESC",
        3);
    if (query == null) {
      statement.bindNull(1);
    }
    else {
      statement.bindString(1, query);
    }
    if (query == null) {
      statement.bindNull(2);
    }
    else {
      statement.bindString(2, query);
    }
    if (query == null) {
      statement.bindNull(3);
    }
    else {
      statement.bindString(3, query);
    }

    daoImpl.database.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(daoImpl.database, statement, false, null);
    ArrayList<Todo> todos;
    try {
      int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "todo_id");
      int titleColumn = CursorUtil.getColumnIndexOrThrow(cursor, "todo_title");
      int detailsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "todo_details");
      int createdAtColumn = CursorUtil.getColumnIndexOrThrow(cursor, "todo_created_at");
      int stateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "todo_state");
      int priorityColumn = CursorUtil.getColumnIndexOrThrow(cursor, "todo_priority");
      int listColumn = CursorUtil.getColumnIndexOrThrow(cursor, "todo_list");
      // Sized to the row count; an empty table gives an empty list, never null.
      todos = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        Todo todo = new Todo();
        todo.id = cursor.getInt(idColumn);
        todo.title = cursor.getString(titleColumn);
        todo.description = cursor.getString(detailsColumn);
        todo.createdAt = cursor.getString(createdAtColumn);
        // State and priority are stored as integers, and any non-zero value reads as true.
        todo.done = cursor.getInt(stateColumn) != 0;
        todo.important = cursor.getInt(priorityColumn) != 0;
        todo.listId = cursor.getInt(listColumn);
        todos.add(todo);
      }
    }
    finally {
      // The cursor is closed and the pooled statement released even if a column lookup throws.
      cursor.close();
      statement.release();
    }
    return todos;
  }


  @Override
  public void onPostExecute(List<Todo> notes) {
    super.onPostExecute(notes);

    fragment.todos.addAll(notes);
    fragment.todoAdapter.notifyDataSetChanged();

    // Show empty-View
    if(fragment.todoAdapter.getItemCount() == 0) {

      fragment.rootView.findViewById(R.id.todos_empty_placeholder).setVisibility(View.VISIBLE);

      // The listener is set on each empty load; setting it again replaces the earlier one.
      fragment.rootView.findViewById(R.id.todos_empty_placeholder).setOnClickListener(new TodosEmptyClickListener(this));
    }
    else {
      fragment.rootView.findViewById(R.id.todos_empty_placeholder).setVisibility(View.GONE);
    }


  }
}
