/*
 * Loads the stored notifications on a background thread into a list the adapter shares, then shows
 * the empty-state view when there are none. Rows reach the activity through NotificationListener.
 * confirmNotification, reached from the preview dialog, sets the read flag in memory, closes the
 * dialog, writes the row in the background and redraws the list only after the write. Both
 * database calls go through the application context.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.notes.adapter.NotificationAdapter;
import app.notes.entity.Notification;
import app.notes.listener.NotificationListener;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the reminder notifications ReminderReceiver stored, newest first. A row opens a preview
 * dialog whose confirm button marks that notification as read.
 */
public class NotificationsActivity extends AppCompatActivity implements NotificationListener {
    public List<Notification> notifications;
    public NotificationAdapter notificationAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_notifications);
        findViewById(R.id.go_back).setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.notifications_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter keeps this same list, so it is refilled in place.
        notifications = new ArrayList<>();
        notificationAdapter = new NotificationAdapter(notifications, this);
        recyclerView.setAdapter(notificationAdapter);
        loadNotifications();
    }

    /**
     * The list is cleared and refilled on the main thread in onPostExecute, so calling this again
     * replaces the rows instead of appending to them.
     */
    public final void loadNotifications() {
        new AsyncTask<Void, Void, List<Notification>>() {
            @Override
            public List<Notification> doInBackground(Void... voids) {
                // The newest-first order comes from this query; nothing is sorted here.
                return APP_DATABASE.getInstance(getApplicationContext()).getDao().getNotifications();
            }

            @Override
            public void onPostExecute(List<Notification> result) {
                super.onPostExecute(result);
                notifications.clear();
                notifications.addAll(result);
                notificationAdapter.notifyDataSetChanged();
                // no_items is visible only when the query returned zero rows: an empty table gives
                // VISIBLE, and a single row gives GONE.
                findViewById(R.id.no_items).setVisibility(notifications.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }.execute();
    }

    /**
     * Marks the shown notification as read. The insert replaces its row (same id), and the row is
     * redrawn without the unread mark once it is written.
     */
    public void confirmNotification(Notification notification, Dialog dialog) {
        // The flag is set before the write, so the row stored by the insert is already marked
        // read.
        notification.isRead = true;
        dialog.dismiss();
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {
                APP_DATABASE.getInstance(getApplicationContext()).getDao().insertNotification(notification);
                return null;
            }

            @Override
            public void onPostExecute(Void unused) {
                super.onPostExecute(unused);
                // Every row is redrawn, since no position is known here.
                notificationAdapter.notifyDataSetChanged();
            }
        }.execute();
    }
}
