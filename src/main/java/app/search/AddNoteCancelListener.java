/*
 * Cancel listener that, whenever the dialog it is registered on is cancelled, asks the held
 * activity to dismiss its link dialog; the passed interface is not read.
 */
package app.search;

import android.content.DialogInterface;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;

public class AddNoteCancelListener implements DialogInterface.OnCancelListener {
    public final AddNoteActivity activity;

    public AddNoteCancelListener(AddNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel(DialogInterface intf) {
        activity.dismissLinkDialog();
    }
}
