/*
 * Supplies the home-screen widget: on each update broadcast it makes the add_note view open
 * MainActivity with the extra "activity" set to "add_note", and it pushes that layout to every
 * widget id in the broadcast.
 */
package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;

/**
 * Implementation of App Widget functionality.
 */
public class DefaultAppWidget extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {

            Intent intent = new Intent(context, MainActivity.class);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            intent.putExtra("activity", "add_note");

            // Request code 0 and an equal intent are used on every pass, so all widget ids share
            // one pending intent that starts the same screen.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.default_app_widget);
            views.setOnClickPendingIntent(R.id.add_note, pendingIntent);

            appWidgetManager.updateAppWidget(appWidgetId, views);
        }
    }
}
