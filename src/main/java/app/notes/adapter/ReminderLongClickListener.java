/*
 * Forwards a long press to onNoteLongPressed with the note at the bound position, read when
 * pressed.
 */
package app.notes.adapter;

import android.view.View;

public class ReminderLongClickListener implements View.OnLongClickListener {

    public final int position;
    public final ReminderAdapter owner;

    public ReminderLongClickListener(ReminderAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View v) {
        owner.listener.onNoteLongPressed(owner.notes.get(position), position);
        // Returning true consumes the long press.
        return true;
    }
}
