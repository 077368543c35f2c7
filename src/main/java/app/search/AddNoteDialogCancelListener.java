/*
 * Cancel listener that reacts to cancellation by dismissing the dialog captured at construction
 * rather than the interface handed to onCancel.
 */
package app.search;

import android.app.Dialog;
import android.content.DialogInterface;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;

public class AddNoteDialogCancelListener implements DialogInterface.OnCancelListener {
    public final AddNoteActivity activity;
    public final Dialog dialog;

    public AddNoteDialogCancelListener(AddNoteActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface intf) {
        // Acts on the stored dialog, so if this listener is registered on some other dialog, it is
        // the stored one that closes.
        dialog.dismiss();
    }
}
