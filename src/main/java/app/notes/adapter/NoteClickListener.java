package app.notes.adapter;

import android.view.View;

/**
 * Forwards a tap to the presenter with the note at the bind-time position.
 */
public class NoteClickListener implements android.view.View.OnClickListener {

    public final NoteAdapter adapter;
    public final int position ;

    public NoteClickListener(NoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A list that shrank after binding can make this get() throw IndexOutOfBoundsException.
        adapter.presenter.onNoteSelected(adapter.notes.get(position), position);
    }
}
