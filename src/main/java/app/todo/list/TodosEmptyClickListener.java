/*
 * Click listener whose constructor takes a LoadAllTodosTask instance.
 */
package app.todo.list;

import android.view.View;

public class TodosEmptyClickListener implements View.OnClickListener {
    public TodosEmptyClickListener(LoadAllTodosTask loadTodosTask) {
    }

    @Override
    public final void onClick(View view) {

    }
}
