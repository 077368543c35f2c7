/*
 * Cancel listener that dismisses the dialog captured at construction when the dialog it is
 * registered on is cancelled.
 */
package app.search;

import android.app.Dialog;
import android.content.DialogInterface;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.NotificationsActivity;

public class NotificationsDialogCancelListener implements DialogInterface.OnCancelListener {
    public final NotificationsActivity activity;
    public final Dialog dialog;

    public NotificationsDialogCancelListener(NotificationsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface intf) {
        // The passed interface is ignored; the stored dialog is the one closed, whichever dialog
        // fired the cancel.
        dialog.dismiss();
    }
}
