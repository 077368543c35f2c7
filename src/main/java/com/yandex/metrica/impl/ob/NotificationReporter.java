/*
 * Turns the current notifications into analytics events. a() gets the list from the provider and
 * checks each notification unless G2.b(list) holds. A notification counts as empty only when G2.b
 * holds for its b field and all nine string fields are empty. It is skipped when it is empty or
 * when the filter's a() returns true. Each remaining notification becomes a JSON object that holds
 * only its non-empty fields, and that object is sent to the reporter as an "app_notification"
 * event.
 */
package com.yandex.metrica.impl.ob;

import android.annotation.TargetApi;
import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@TargetApi(23)
public class NotificationReporter extends Kl {

    public static class a_2 {
    }

    public final NotificationProvider notificationProvider;
    public final NotificationFilter notificationFilter;
    public final Reporter reporter;

    public NotificationReporter(NotificationProvider notificationProvider, NotificationFilter notificationFilter, Reporter reporter) {
        this.notificationProvider = notificationProvider;
        this.notificationFilter = notificationFilter;
        this.reporter = reporter;
    }

    @Override
    public void a() throws JSONException {
        System.currentTimeMillis();

        List<NotificationInfo> notifications = this.notificationProvider.a();

        if (!G2.b(notifications)) {
            for (NotificationInfo notification : notifications) {
                // a notification is empty when it has no actions and no text at all
                boolean isEmpty = G2.b(notification.b);
                if (isEmpty) {
                    String[] stringsToCheck = new String[]{
                            notification.a,
                            notification.c_4,
                            notification.d,
                            notification.e,
                            notification.f,
                            notification.g,
                            notification.h,
                            notification.i, notification.j
                    };
                    boolean allEmpty = true;
                    // The scan stops at the first non-empty field. For example, with only h set,
                    // six fields are checked before h ends the scan, and isEmpty becomes false.
                    for (String field : stringsToCheck) {
                        if (!TextUtils.isEmpty(field)) {
                            allEmpty = false;
                            break;
                        }
                    }
                    isEmpty = allEmpty;
                }
                // Any JSONException from the puts below leaves a() at once, so the remaining
                // notifications in the list are not reported.
                if (!isEmpty && !this.notificationFilter.a(notification)) {
                    JSONObject parameters = new JSONObject();

                    if (!TextUtils.isEmpty(notification.a)) {
                        parameters.put("category", notification.a);
                    }
                    // Actions are added only when G2.b is false for b, so in the example where
                    // only h is set the event carries just a title key.
                    if (!G2.b(notification.b)) {
                        parameters.put("actions", new JSONArray(notification.b));
                    }
                    if (!TextUtils.isEmpty(notification.c_4)) {
                        parameters.put("bigText", notification.c_4);
                    }
                    if (!TextUtils.isEmpty(notification.e)) {
                        parameters.put("subText", notification.e);
                    }
                    if (!TextUtils.isEmpty(notification.d)) {
                        parameters.put("infoText", notification.d);
                    }
                    if (!TextUtils.isEmpty(notification.f)) {
                        parameters.put("summaryText", notification.f);
                    }
                    if (!TextUtils.isEmpty(notification.g)) {
                        parameters.put("text", notification.g);
                    }
                    if (!TextUtils.isEmpty(notification.h)) {
                        parameters.put("title", notification.h);
                    }
                    if (!TextUtils.isEmpty(notification.i)) {
                        parameters.put("titleBig", notification.i);
                    }
                    if (!TextUtils.isEmpty(notification.j)) {
                        parameters.put("tickerText", notification.j);
                    }
                    // One event is sent for each notification that passed the checks, with the
                    // JSON object serialised as the event's string value.
                    reporter.e("app_notification", parameters.toString());
                }
            }
        }
    }
}
