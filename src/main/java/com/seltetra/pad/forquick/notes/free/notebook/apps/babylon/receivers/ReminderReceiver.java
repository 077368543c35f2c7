package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.receivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.notes.entity.Notification;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.NotificationsActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

/**
 * Fired by the alarm AddNoteActivity sets for a reminder: posts the notification with the note's
 * "title" and "subtitle", and stores it for NotificationsActivity.
 */
public class ReminderReceiver extends BroadcastReceiver {

    /**
     * The channel id is fixed. Changing it creates a new channel, and the user's settings stay on
     * the old one.
     */
    public static final String CHANNEL_ID = "reminders";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives a null title or text, in both the notification and the stored row.
        String title = intent.getStringExtra("title");
        String subtitle = intent.getStringExtra("subtitle");

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification is only shown in a channel; creating it again is a no-op.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminders_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // A tap opens the stored notifications.
        PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, NotificationsActivity.class),
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Auto-cancel removes the notification once it is tapped. NotificationCompat ignores the
        // channel id below API 26.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_alarm)
                .setContentTitle(title)
                .setContentText(subtitle)
                .setContentIntent(open)
                .setAutoCancel(true);
        // Without "notificationId" every reminder uses id 1, so a later reminder replaces the
        // earlier one in the shade.
        manager.notify(intent.getIntExtra("notificationId", 1), builder.build());

        // A null id lets the database assign one.
        Notification alarm = new Notification();
        alarm.title = title;
        alarm.message = subtitle;
        alarm.isRead = false;
        // This is the time the alarm fired, not the time the reminder was set.
        alarm.timestamp = System.currentTimeMillis();
        // One small insert; the database allows main-thread queries.
        APP_DATABASE.getInstance(context.getApplicationContext()).getDao().insertNotification(alarm);
    }
}
