/*
 * Click listener holding the notes fragment; each click shows its under-development toast, and it
 * is bound to the selection bar's delete button.
 */
package app.todo.list;

import android.view.View;

public class PlaceholderClickListener implements View.OnClickListener {
    public final NotesFragment fragment;

    public PlaceholderClickListener(NotesFragment NotesFragment) {
        this.fragment = NotesFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.showUnderDevelopmentToast();
    }
}
