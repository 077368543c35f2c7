package app.notes.adapter;

import android.view.View;

public class TodoLongClickListener implements View.OnLongClickListener {

    public final TodoAdapter adapter;
    public final int position;

    @Override
    public final boolean onLongClick(View view) {
        // The position is fixed when the row is bound, so it must still match the list when the
        // press arrives.
        adapter.host.onItemDeleted(adapter.todos.get(position), position);
        return true;
    }

    public TodoLongClickListener(TodoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

}
