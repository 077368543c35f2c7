package app.search;

import android.database.Cursor;
import android.os.AsyncTask;
import android.view.View;

import app.data.dao.NoteDaoImpl;
import app.notes.entity.NoteSummary;
import app.notes.entity.Tag;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.TodoListActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.util.ArrayList;
import java.util.List;

public class LoadTodosTask extends AsyncTask<Void, Void, List<NoteSummary>> {

    public final TodoListActivity activity;
    public final Tag list;

    @Override
    public List<NoteSummary> doInBackground(Void... voids) {
        NoteDaoImpl dao = (NoteDaoImpl) APP_DATABASE.getInstance(activity.getApplicationContext())
                .getDao();
        int listId = list.colorId;
        // One bind argument: the list id fills the single placeholder.
        b.s.q query = b.s.q.k("SELECT * FROM todos WHERE todo_list = ? ORDER BY todo_id DESC", 1);
        query.bindLong(1, listId);
        dao.database.b();
        Cursor cursor = b.b.k.m.e_2.T0(dao.database, query, false, null);
        List<NoteSummary> todos;
        try {
            int idIndex = b.b.k.m.e_2.c0(cursor, "todo_id");
            int titleIndex = b.b.k.m.e_2.c0(cursor, "todo_title");
            int detailsIndex = b.b.k.m.e_2.c0(cursor, "todo_details");
            int createdAtIndex = b.b.k.m.e_2.c0(cursor, "todo_created_at");
            int stateIndex = b.b.k.m.e_2.c0(cursor, "todo_state");
            int priorityIndex = b.b.k.m.e_2.c0(cursor, "todo_priority");
            int listIndex = b.b.k.m.e_2.c0(cursor, "todo_list");
            // Sizing the list to the row count avoids regrowth; an empty list of rows gives an
            // empty result.
            todos = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                NoteSummary todo = new NoteSummary();
                todo.colorId = cursor.getInt(idIndex);
                todo.title = cursor.getString(titleIndex);
                todo.description = cursor.getString(detailsIndex);
                todo.createdAt = cursor.getString(createdAtIndex);
                // Any nonzero state counts as checked and any nonzero priority as important; 0 is
                // the only false value.
                todo.selected = cursor.getInt(stateIndex) != 0;
                todo.locked = cursor.getInt(priorityIndex) != 0;
                todo.listId = cursor.getInt(listIndex);
                todos.add(todo);
            }
        } finally {
            // Closing the cursor and releasing the query run even if reading a row throws.
            cursor.close();
            query.l();
        }
        return todos;
    }

    @Override
    public void onPostExecute(List<NoteSummary> items) {
        super.onPostExecute(items);
        // Rows are appended, not replacing, so running this twice on the same activity shows
        // duplicates.
        activity.todoItems.addAll(items);
        activity.todoAdapter.notifyDataSetChanged();

        // The empty placeholder follows the adapter's count after the append.
        if (activity.todoAdapter.getItemCount() == 0) {
            activity.findViewById(R.id.no_items).setVisibility(View.VISIBLE);
        } else {
            activity.findViewById(R.id.no_items).setVisibility(View.GONE);
        }
    }


    public LoadTodosTask(TodoListActivity activity, Tag list) {
        this.activity = activity;
        this.list = list;
    }

}
