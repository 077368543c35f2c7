package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdHelper;
import app.ads.RemoteConfigHelper;
import app.ads.interstitial.AdMiddleRouter;
import app.ads.interstitial.AdxInterstitialManager;
import app.ads.interstitial.MiddleAdManager;
import app.data.dao.NoteDaoImpl;

import com.google.android.gms.ads.AdRequest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MyApplication;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the app's tests: each test starts on a fresh database and fresh ad state (the app keeps
 * both in statics, which outlive Robolectric's per-test application), AsyncTasks run inline, and the
 * manifest's lifecycle provider is created as the system does at start.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    // Retrofit answers its calls on the main thread only on Android, which it tells, as on the
    // phone, by this VM name.
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void resetAppState() throws ReflectiveOperationException {
        // A null instance forces a new database for this test's application.
        APP_DATABASE.instance = null;
        AdHelper.adsStatus = null;
        AdRequest.noFill = false;
        RemoteConfigHelper.retried = false;
        AppOpenManager.appOpenAdShowing = AppOpenManager.skipNextAd = AppOpenManager.adShowing = false;
        AppOpenManager.adLoadFailed = AppOpenManager.showPending = AppOpenManager.showScheduled = false;
        MiddleAdManager.instance = null;
        AdxInterstitialManager.instance = null;
        AdMiddleRouter.instance = null;
        AdMiddleRouter.requestCount = 0;
        // Background work runs inline when execute is called. Results posted back still need an
        // idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);

        // The manifest's lifecycle provider, which Robolectric does not create. Its process
        // lifecycle owner outlives the test apps: first zero the activity counts and drop the
        // app-open managers that earlier tests' apps registered on it.
        Object owner = ProcessLifecycleOwner.get();
        // Counts at zero and both "Sent" flags true match a process with no started activity, so
        // the next start dispatches ON_START and ON_RESUME.
        for (String name : new String[]{"mStartedCounter", "mResumedCounter", "mPauseSent", "mStopSent"}) {
            Field field = ProcessLifecycleOwner.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(owner, name.endsWith("Sent") ? (Object) true : (Object) 0);
        }
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        Field observers = LifecycleRegistry.class.getDeclaredField("mObserverMap");
        observers.setAccessible(true);
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<?, ?> entry : (Iterable<Map.Entry<?, ?>>) observers.get(registry)) {
            // Keeps this test's manager. Managers from earlier tests' apps would otherwise react
            // to this test's lifecycle events too.
            if (entry.getKey() instanceof AppOpenManager && entry.getKey() != MyApplication.adManager) {
                stale.add((LifecycleObserver) entry.getKey());
            }
        }
        stale.forEach(registry::removeObserver);
        // The authority must match the provider declared in the manifest.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "com.mcbo.notepad.color.note.lifecycle-process");
    }

    public static NoteDaoImpl dao() {
        return (NoteDaoImpl) APP_DATABASE.getInstance(RuntimeEnvironment.getApplication()).getDao();
    }

    public static void idle() {
        // Runs only tasks due now. Delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out on a 1080x1920 screen and gives the row view at {@code pos}. */
    public static View row(RecyclerView list, int pos) {
        // The size OR'd with the EXACTLY mode bits is the same as makeMeasureSpec. 1080 and 1920
        // fit in the size bits.
        list.measure(1080 | View.MeasureSpec.EXACTLY, 1920 | View.MeasureSpec.EXACTLY);
        list.layout(0, 0, 1080, 1920);
        // A position outside the 1920-pixel height has no view holder, and this line throws.
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Waits (running the main looper) for the activity that {@code from} starts next. */
    public static Intent nextActivity(Activity from) throws InterruptedException {
        // Up to 500 rounds of idle plus 20 ms sleep, about 10 seconds, for work on other threads
        // to post back.
        for (int i = 0; i < 500; i++) {
            idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started");
    }
}
