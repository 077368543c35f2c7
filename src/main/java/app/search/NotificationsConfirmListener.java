/*
 * Click listener that hands the notification and dialog captured at construction to the activity's
 * confirm handler, leaving any closing of the dialog to that handler.
 */
package app.search;

import android.app.Dialog;
import android.view.View;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.NotificationsActivity;
import app.notes.entity.Notification;

public class NotificationsConfirmListener implements View.OnClickListener {
    public final NotificationsActivity activity;
    public final Notification notification;
    public final Dialog dialog;

    public NotificationsConfirmListener(NotificationsActivity activity, Notification notification, Dialog dialog) {
        this.activity = activity;
        this.notification = notification;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is not used; only the stored notification and dialog reach the
        // activity.
        activity.confirmNotification(notification, dialog);
    }
}
