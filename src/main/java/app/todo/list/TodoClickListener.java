package app.todo.list;

import android.view.View;

/**
 * Click handler that accepts a task and does nothing when clicked.
 */
public class TodoClickListener implements View.OnClickListener {
    public TodoClickListener(LoadTodosTask loadTodosTask) {
    }

    @Override
    public final void onClick(View view) {

    }
}
