/*
 * Forwards a tap to the adapter's listener as onNoteSelected, with the note found at the bound
 * position in the adapter's list at tap time.
 */
package app.notes.adapter;

import android.view.View;

public class ReminderClickListener implements View.OnClickListener {

    public final int position;
    public final ReminderAdapter owner;

    public ReminderClickListener(ReminderAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        owner.listener.onNoteSelected(owner.notes.get(position), position);
    }
}
