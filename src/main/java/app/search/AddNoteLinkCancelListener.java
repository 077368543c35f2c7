package app.search;

import android.view.View;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;

/**
 * Forwards clicks to the activity's cancel-link handler, separate from the one
 * AddNoteAttachLinkListener calls.
 */
public class AddNoteLinkCancelListener implements View.OnClickListener {
    public final AddNoteActivity activity;

    public AddNoteLinkCancelListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Passes the clicked view on unchanged; the activity decides what cancelling a link does.
        activity.onCancelLinkClicked(v);
    }
}
