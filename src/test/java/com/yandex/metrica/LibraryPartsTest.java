/*
 * Builds four library parts directly with the application context, with no activity, and checks
 * what each one produces. Runnable::run is passed wherever a part is handed something to run work,
 * so that work happens at once on the test thread. The one exception is the queue's own thread in
 * the second half of its test. Results are read from plain lists the parts write into, from
 * ShadowLog, or from the NotificationManager.
 */
package com.yandex.metrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.yandex.metrica.e.h.d_2;
import com.yandex.metrica.impl.ob.Reporter;
import com.yandex.metrica.impl.ob.NetworkTask;
import com.yandex.metrica.impl.ob.NetworkTaskQueue;
import com.yandex.metrica.impl.ob.NotificationFilter;
import com.yandex.metrica.impl.ob.NotificationInfo;
import com.yandex.metrica.impl.ob.NotificationProvider;
import com.yandex.metrica.impl.ob.NotificationReporter;
import com.yandex.metrica.impl.ob.PublicLogger;
import com.yandex.metrica.impl.ob.Q8;
import com.yandex.metrica.impl.ob.Ve;
import com.yandex.metrica.impl.store.j;
import com.yandex.metrica.impl.store.n;
import com.yandex.metrica.impl.store.q;
import com.yandex.metrica.impl.store.s;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The billing wrapper and the metrica parts (network task queue, public logger, notification reporter). */
public class LibraryPartsTest extends AppTest {

    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void billingWrapperConnectsOnlyOnceAListenerIsSet() {
        // The list collects posted runnables instead of running them, so the test can count them
        // and run the one it gets by hand.
        List<Runnable> ui = new ArrayList<>();
        d_2 billing = new d_2(app, Runnable::run, ui::add, new n(), new s(), new q());
        // Before a listener is given, a() posts nothing; after a(listener), one more a() posts
        // exactly one runnable, which is then run to see it completes.
        billing.a();
        assertTrue(ui.isEmpty());
        billing.a(new j() { });
        billing.a();
        assertEquals(1, ui.size());
        ui.get(0).run();
    }

    /**
     * Each task logs "run key" when its runnable executes and "removed key" from x(). z() is
     * forced to true.
     */
    static NetworkTask task(String key, List<String> log) {
        return new NetworkTask(key, () -> log.add("run " + key)) {
            @Override
            public boolean z() {
                return true;
            }

            @Override
            public void x() {
                log.add("removed " + key);
            }
        };
    }

    @Test
    public void networkQueueDropsDuplicatesRunsAndCancels() throws Exception {
        // The queue's thread appends while the test thread polls size(), so the list must tolerate
        // concurrent use.
        List<String> log = new CopyOnWriteArrayList<>();
        NetworkTaskQueue queue = new NetworkTaskQueue(app, Runnable::run, new Q8());
        queue.b(task("a", log));
        queue.b(task("a", log));
        queue.b(task("b", log));
        queue.b();
        // The expected log has one "removed a", so the second "a" was not kept. b() with no
        // arguments removed both queued tasks without running either.
        assertEquals(Arrays.asList("removed a", "removed b"), log);

        log.clear();
        queue.b(task("c", log));
        queue.b(task("c", log));
        queue.start();
        // Polls at most 200 times 10 ms, about 2 s, until both entries appear.
        for (int i = 0; i < 200 && log.size() < 2; i++) Thread.sleep(10);
        queue.interrupt();
        queue.join(2000);
        // The thread must end within 2000 ms of being interrupted.
        assertFalse(queue.isAlive());
        // The duplicate "c" runs once, then is removed.
        assertEquals(Arrays.asList("run c", "removed c"), log);
    }

    static Ve.e_2.a_2 event(int type, String text, String value) {
        Ve.e_2.a_2 event = new Ve.e_2.a_2();
        event.d = type;
        event.e = text;
        event.f = value == null ? null : value.getBytes();
        return event;
    }

    @Test
    public void publicLoggerLogsOnlyCrashTypeReports() {
        Ve.e_2 report = new Ve.e_2();
        // Traced against the expected log: type 3 with empty text gives "Native crash of app", and
        // type 3 with text gives that text. Type 4 appends " with value 5" only when the value is
        // non-empty, so "flag" stands alone. Type 6 gives its text, while type 1 and the null
        // element produce nothing.
        report.d = new Ve.e_2.a_2[]{event(3, "", null), event(4, "limit", "5"), event(6, "boom", null),
                event(1, "plain", null), null, event(4, "flag", ""), event(3, "signal", null)};
        PublicLogger.getInstance().a(report, "Crash");
        assertEquals(Arrays.asList("Crash: Native crash of app", "Crash: limit with value 5", "Crash: boom",
                        "Crash: flag", "Crash: signal"),
                ShadowLog.getLogsForTag("AppMetrica").stream().map(log -> log.msg).collect(Collectors.toList()));
    }

    @Test
    public void notificationReporterSendsEachNonEmptyUnfilteredNotification() throws Exception {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.notify(1, notification("Title", "Body"));
        manager.notify(2, notification(null, null));
        // Three notifications: a full one, one with neither title nor text, and one the filter
        // rejects.
        manager.notify(3, notification("Hidden", "Body"));
        List<String> events = new ArrayList<>();
        NotificationFilter filter = new NotificationFilter() {
            @Override
            public boolean a(NotificationInfo notification) {
                // Returning true here keeps "Hidden" out of the report, so true means excluded.
                return "Hidden".equals(notification.h);
            }
        };
        new NotificationReporter(new NotificationProvider(app), filter, new Reporter() {
            @Override
            public void e(String eventName, String value) {
                events.add(eventName + " " + value);
            }
        }).a();
        // Only id 1 is reported, as one app_notification event whose JSON value lists text before
        // title.
        assertEquals(Arrays.asList("app_notification {\"text\":\"Body\",\"title\":\"Title\"}"), events);
    }

    Notification notification(String title, String text) {
        // Null title or text goes straight to the builder; that is how id 2 ends up empty.
        return new Notification.Builder(app, "reminders").setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title).setContentText(text).build();
    }
}
