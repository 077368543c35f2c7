package app.notes.adapter;

import android.view.View;

/**
 * Passes a tap to the owner's host via onItemClicked with the item at this position.
 */
public class TodoItemClickListener implements View.OnClickListener {

    public final int position;
    public final TodoAdapter owner;

    public TodoItemClickListener(TodoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.host.onItemClicked(owner.todos.get(position), position);
    }
}
