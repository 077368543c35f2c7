package app.notes.adapter;

import android.view.View;

/**
 * Passes a tap on a tag row to onFolderSelected with the tag and its position.
 */
public class TodoClickListener implements View.OnClickListener {

    public final int position;
    public final TodoAdapter2 owner;

    public TodoClickListener(TodoAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.listener.onFolderSelected(owner.todos.get(position), position);
    }
}
