/*
 * Opens a preview dialog for the notification at a row's position when the row is tapped. It reads
 * the item from the owning adapter's list at click time and fills in the title, message and
 * formatted time. It then hands the activity, notification and dialog to the confirm-button and
 * cancel listeners.
 */
package app.notes.adapter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import app.notes.entity.Notification;
import app.search.NotificationsConfirmListener;
import app.search.NotificationsDialogCancelListener;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.NotificationsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationPreviewClickListener implements View.OnClickListener {

    public final int position;
    public final NotificationAdapter owner;

    public NotificationPreviewClickListener(NotificationAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    // Shows the tapped notification in a preview dialog
    @Override
    public final void onClick(View v) {
        // The list is read when tapped, not when bound, so the item is whatever sits at this index
        // now.
        Notification notification = owner.notifications.get(position);
        // The host must be a NotificationsActivity; any other NotificationListener throws
        // ClassCastException here.
        NotificationsActivity activity = (NotificationsActivity) owner.host;

        // A new dialog is built on every tap, using the host activity as its context.
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.preview_notification_dialog);
        dialog.setCancelable(true);
        // Cancelling the dialog, such as with the back button, runs
        // NotificationsDialogCancelListener with the activity and this dialog.
        dialog.setOnCancelListener(new NotificationsDialogCancelListener(activity, dialog));

        ((TextView) dialog.findViewById(R.id.notification_title)).setText(notification.title);
        ((TextView) dialog.findViewById(R.id.notification_description)).setText(notification.message);
        TextView dateView = dialog.findViewById(R.id.notification_date);
        // A 12-hour hour with its AM/PM marker, in the default locale: 14:05 shows as 02:05 PM.
        dateView.setText(new SimpleDateFormat("dd MMM yy hh:mm a").format(new Date(notification.timestamp)));
        ((TextView) dialog.findViewById(R.id.confirm_allow))
                .setOnClickListener(new NotificationsConfirmListener(activity, notification, dialog));

        // getWindow can return null, so the background and size are set only when a window exists.
        // The transparent background lets the layout's own background show, and the width fills
        // the available space.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }
}
