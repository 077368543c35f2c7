package app.notes.adapter;

import android.view.View;

/**
 * Click handler for trashed notes; a plain click takes no action.
 */
public class TrashClickListener implements View.OnClickListener {

    public final TrashAdapter owner;
    public final int position;

    @Override
    public final void onClick(View view) {
        // A plain click on a trashed note does nothing; its sheet opens on a long click
        this.owner.trashNotes.get(this.position);
    }

    public TrashClickListener(TrashAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

}
