package app.notes.adapter;

import android.view.View;

/**
 * Reports a tap on the filtered list, with position indexing filteredNotes rather than allNotes.
 */
public class NoteListClickListener implements View.OnClickListener {

    public final NoteListAdapter adapter;
    public final int position ;

    public NoteListClickListener(NoteListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The position captured at bind indexes filteredNotes. If the filter changes before the
        // tap, it may pick another note.
        adapter.presenter.onNoteSelected(adapter.filteredNotes.get(position), position);
    }
}
