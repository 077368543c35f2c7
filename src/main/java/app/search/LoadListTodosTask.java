package app.search;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.data.dao.NoteDaoImpl;
import app.notes.entity.Todo;
import app.notes.entity.TodosList;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.TodoListActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.ArrayList;
import java.util.List;

public class LoadListTodosTask extends AsyncTask<Void, Void, List<Todo>> {

    public final TodoListActivity activity;
    public final TodosList list;

    @Override
    public List<Todo> doInBackground(Void... voids) {
        NoteDaoImpl dao = (NoteDaoImpl) APP_DATABASE.getInstance(activity.getApplicationContext())
                .getDao();
        int listId = list.identifier;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM todos WHERE todo_list = ? ORDER BY todo_id DESC", 1);
        query.bindLong(1, listId);
        dao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        List<Todo> todos;
        try {
            // Column indexes are resolved once before the loop; a missing column throws here
            // rather than partway through the read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todo_id");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todo_title");
            int detailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todo_details");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todo_created_at");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todo_state");
            int priorityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todo_priority");
            int listIndex = CursorUtil.getColumnIndexOrThrow(cursor, "todo_list");
            todos = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                Todo todo = new Todo();
                todo.id = cursor.getInt(idIndex);
                todo.title = cursor.getString(titleIndex);
                todo.description = cursor.getString(detailsIndex);
                todo.createdAt = cursor.getString(createdAtIndex);
                // State and priority are stored as integers, and any non-zero value reads as true,
                // e.g. 1 means done.
                todo.done = cursor.getInt(stateIndex) != 0;
                todo.important = cursor.getInt(priorityIndex) != 0;
                todo.listId = cursor.getInt(listIndex);
                todos.add(todo);
            }
        } finally {
            // Runs even if the mapping throws, closing the cursor and returning the query object
            // to Room's pool.
            cursor.close();
            query.release();
        }
        return todos;
    }

    @Override
    public void onPostExecute(List<Todo> items) {
        super.onPostExecute(items);
        activity.todoItems.addAll(items);
        activity.todoAdapter.notifyDataSetChanged();

        // The count is read after the refresh, so a list with 0 rows shows no_items.
        if (activity.todoAdapter.getItemCount() == 0) {
            activity.findViewById(R.id.no_items).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.no_items).setVisibility(View.GONE);
        }
    }


    public LoadListTodosTask(TodoListActivity activity, TodosList list) {
        this.activity = activity;
        this.list = list;
    }

}
