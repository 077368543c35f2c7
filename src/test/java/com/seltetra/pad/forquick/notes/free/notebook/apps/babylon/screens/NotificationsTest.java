/*
 * Opens NotificationsActivity over two stored notifications and checks their order, the read
 * marker and the preview dialog. Cancelling the preview leaves the notification unread. Its
 * confirm button closes the dialog, hides the row's marker and stores isRead as true without
 * deleting anything.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.screens;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.notes.entity.Notification;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.NotificationsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Notifications: stored notifications listed newest first, read or unread; preview one and confirm it. */
public class NotificationsTest extends AppTest {

    /**
     * The message is the title plus " text", so the preview for "New" reads "New text".
     */
    private static void store(String title, long time, boolean read) {
        Notification a = new Notification();
        a.title = title; a.message = title + " text"; a.timestamp = time; a.isRead = read;
        dao().insertNotification(a);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void previewAndConfirmMarksRead() {
        // New has the larger timestamp, so it becomes row 0. Its marker is visible because it is
        // unread, while the marker on the read row is gone.
        store("Old", 1_000L, true);
        store("New", 2_000L, false);
        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.notifications_recyclerview);
        assertEquals("New", text(row(list, 0), R.id.notification_title));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.notification_is_read).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.notification_is_read).getVisibility());

        row(list, 0).performClick();
        // Cancelling must not mark New as read. getNotifications().get(0) is New here too, since
        // Old is stored as read and would fail the assert.
        ShadowDialog.getLatestDialog().cancel();
        assertFalse(dao().getNotifications().get(0).isRead);
        row(list, 0).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertEquals("New text", ((TextView) preview.findViewById(R.id.notification_description)).getText().toString());
        // Confirm closes the preview, marks New as read and hides its marker.
        preview.findViewById(R.id.confirm_allow).performClick();
        idle();
        assertFalse(preview.isShowing());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.notification_is_read).getVisibility());
        assertTrue(dao().getNotifications().get(0).isRead);
        // Both notifications remain, so confirming does not delete one.
        assertEquals(2, dao().getNotifications().size());
    }
}
