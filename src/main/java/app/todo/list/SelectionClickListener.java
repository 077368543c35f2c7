/*
 * Click listener that clears the notes fragment's multi-selection, bound by NotesFragment to the
 * selection bar's clear button.
 */
package app.todo.list;

import android.view.View;

public class SelectionClickListener implements View.OnClickListener {
    public final NotesFragment fragment;

    public SelectionClickListener(NotesFragment NotesFragment) {
        this.fragment = NotesFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.clearSelection();
    }
}
