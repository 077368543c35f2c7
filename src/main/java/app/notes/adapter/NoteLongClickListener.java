package app.notes.adapter;

import android.view.View;

/**
 * Forwards a long press to the presenter.
 */
public class NoteLongClickListener implements android.view.View.OnLongClickListener {

    public final NoteAdapter adapter;
    public final int position ;

    public NoteLongClickListener(NoteAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        adapter.presenter.onNoteLongPressed(adapter.notes.get(position), position);
        // Returning true consumes the long press, so no ordinary click fires after it.
        return true;
    }
}
