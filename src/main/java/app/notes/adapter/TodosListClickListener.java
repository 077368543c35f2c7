package app.notes.adapter;

import android.view.View;

/**
 * Passes a tap on a to-do list row to onFolderSelected with the list and its position.
 */
public class TodosListClickListener implements View.OnClickListener {

    public final int position;
    public final TodosListAdapter owner;

    public TodosListClickListener(TodosListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.listener.onFolderSelected(owner.todos.get(position), position);
    }
}
