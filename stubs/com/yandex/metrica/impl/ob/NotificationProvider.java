// Stand-in for AppMetrica's notification provider: a() lists the app's active notifications from
// NotificationManager as NotificationInfo.
package com.yandex.metrica.impl.ob;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import java.util.ArrayList;
import java.util.List;

@TargetApi(23)
public class NotificationProvider {

    public final Context context;

    public NotificationProvider(Context context) {
        this.context = context;
    }

    public List<NotificationInfo> a() {
        List<NotificationInfo> list = new ArrayList<>();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification active : manager.getActiveNotifications()) {
            Notification notification = active.getNotification();
            Bundle extras = notification.extras;
            NotificationInfo info = new NotificationInfo();
            info.a = notification.category;
            if (notification.actions != null) {
                for (Notification.Action action : notification.actions) {
                    info.b.add(text(action.title));
                }
            }
            info.c_4 = text(extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
            info.d = text(extras.getCharSequence(Notification.EXTRA_INFO_TEXT));
            info.e = text(extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
            info.f = text(extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT));
            info.g = text(extras.getCharSequence(Notification.EXTRA_TEXT));
            info.h = text(extras.getCharSequence(Notification.EXTRA_TITLE));
            info.i = text(extras.getCharSequence(Notification.EXTRA_TITLE_BIG));
            info.j = text(notification.tickerText);
            list.add(info);
        }
        return list;
    }

    private static String text(CharSequence value) {
        return value == null ? null : value.toString();
    }
}
