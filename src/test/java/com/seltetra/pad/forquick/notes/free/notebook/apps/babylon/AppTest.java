package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.ads.AdHelper;
import app.ads.RemoteConfigHelper;
import app.ads.interstitial.AdMiddleRouter;
import app.ads.interstitial.AdxInterstitialManager;
import app.ads.interstitial.MiddleAdManager;
import app.data.dao.NoteDaoImpl;

import com.google.android.gms.ads.AdRequest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.databases.APP_DATABASE;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Base of the app's tests: each test starts on a fresh database and fresh ad state (the app keeps
 * both in statics, which outlive Robolectric's per-test application), AsyncTasks run inline.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void resetAppState() {
        APP_DATABASE.instance = null;
        AdHelper.adsStatus = null;
        AdRequest.noFill = false;
        RemoteConfigHelper.retried = false;
        AppOpenManager.adShowingFlag = AppOpenManager.skipNextAd = AppOpenManager.adShowing = false;
        AppOpenManager.adLoadFailed = AppOpenManager.showPending = AppOpenManager.showScheduled = false;
        MiddleAdManager.instance = null;
        AdxInterstitialManager.instance = null;
        AdMiddleRouter.instance = null;
        AdMiddleRouter.requestCount = 0;
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    public static NoteDaoImpl dao() {
        return (NoteDaoImpl) APP_DATABASE.getInstance(RuntimeEnvironment.getApplication()).getDao();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (running the main looper) for the activity that {@code from} starts next. */
    public static Intent nextActivity(Activity from) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            idle();
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        throw new AssertionError("no activity started");
    }
}
