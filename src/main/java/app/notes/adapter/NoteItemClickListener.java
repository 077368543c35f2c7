package app.notes.adapter;

import android.view.View;

import app.notes.entity.Note;

/**
 * Binds to the holder's outer NoteAdapter, so the change presenter is reached without a separate
 * adapter reference.
 */
public class NoteItemClickListener implements View.OnClickListener {

    public final NoteAdapter.NoteViewHolder holder;
    public final Note note;
    public final int position;

    public NoteItemClickListener(NoteAdapter.NoteViewHolder holder, Note note, int position) {
        this.holder = holder;
        this.note = note;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The note object is the one captured at bind time, not re-read from the list. The false
        // flag is passed as is.
        holder.getAdapter().actionPresenter.onNoteChanged(note, position, false);
    }
}
