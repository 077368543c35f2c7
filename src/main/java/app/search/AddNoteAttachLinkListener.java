/*
 * Click listener that passes each click, with the clicked view, straight to the held activity's
 * add-link handler; it keeps no state of its own beyond that activity.
 */
package app.search;

import android.view.View;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;

public class AddNoteAttachLinkListener implements View.OnClickListener {
    public final AddNoteActivity activity;

    public AddNoteAttachLinkListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onAddLinkClicked(v);
    }
}
