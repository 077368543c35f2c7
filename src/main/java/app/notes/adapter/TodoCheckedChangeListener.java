package app.notes.adapter;

import android.widget.CompoundButton;

public class TodoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final TodoAdapter adapter;
    public final int position;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean enabled) {
        adapter.host.onItemChecked(adapter.todos.get(position), position, enabled);
    }

    public TodoCheckedChangeListener(TodoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

}
