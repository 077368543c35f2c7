package app.notes.adapter;

import android.view.View;

/**
 * Long-press counterpart of NoteListClickListener. It indexes filteredNotes and consumes the
 * event.
 */
public class NoteListLongClickListener implements View.OnLongClickListener {

    public final NoteListAdapter adapter;
    public final int position ;

    public NoteListLongClickListener(NoteListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The position passed on indexes filteredNotes, not allNotes. The presenter must not use
        // it on the full list.
        adapter.presenter.onNoteLongPressed(adapter.filteredNotes.get(position), position);
        // Returning true stops a click from also firing after the long press.
        return true;
    }
}
