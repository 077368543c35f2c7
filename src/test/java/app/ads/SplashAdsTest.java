/*
 * Runs SplashActivity against a local AdConfigServer and checks which ad keys the launcher stores,
 * when an app-open ad appears at the splash or on return to the app, and that each launch ends on
 * MainActivity. serve rebuilds the server from its default answer with chosen keys changed,
 * keeping the same port and path. launch and leaveAndReturn detect an app-open ad only by a new
 * toast with a fixed text. The server field is shared so the @After can stop whichever server a
 * test last started.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import adconfig.AdConfigServer;

import app.ads.interstitial.AdMiddleRouter;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AboutActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MyApplication;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SplashActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The ad config from the launcher, and app-open ads at the splash and on return. */
public class SplashAdsTest extends AppTest {

    /**
     * The server last started by a test; serve replaces it and stopServer stops it after the test.
     */
    AdConfigServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /** Serves the stand-in's answer with the given keys changed ("status" and "ads_status" at the top, others in data). */
    void serve(String... keyValues) throws Exception {
        stopServer();
        // The default server is started only to read its port, path and answer, then stopped so
        // the replacement can bind the same port and the app calls the same URL.
        AdConfigServer standIn = AdConfigServer.start();
        standIn.stop();
        JsonObject answer = JsonParser.parseString(standIn.answer).getAsJsonObject();
        // Keys ending in "status" go at the top of the JSON, all others into "data";
        // serve("ads_counter", "3") sets data.ads_counter to "3".
        for (int i = 0; i < keyValues.length; i += 2) {
            (keyValues[i].endsWith("status") ? answer : answer.getAsJsonObject("data")).addProperty(keyValues[i], keyValues[i + 1]);
        }
        // The new server is only built here; it starts listening on the next call.
        server = new AdConfigServer(standIn.port, standIn.path, answer.toString());
        server.startServer();
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(RuntimeEnvironment.getApplication().getPackageName(), Context.MODE_PRIVATE);
    }

    /** Runs the launcher to its end, which must be the main screen; returns whether an app-open ad showed. */
    static boolean launch() throws InterruptedException {
        int toasts = ShadowToast.shownToastCount();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // nextActivity keeps running the main looper for up to about ten seconds (500 rounds of 20
        // ms) while the config call and ad load complete.
        Intent next = nextActivity(splash.get());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        splash.pause().stop().destroy();
        return appOpenShown(toasts);
    }

    static boolean appOpenShown(int toastsBefore) {
        // No new toast means no app-open ad, and the text is not checked.
        if (ShadowToast.shownToastCount() == toastsBefore) return false;
        assertEquals("Stand-in app-open ad", ShadowToast.getTextOfLatestToast());
        return true;
    }

    @Test
    public void launcherStoresTheConfigServersAdKeys() throws Exception {
        server = AdConfigServer.start();
        launch();
        // mPath is expected to hold the config URL built from the server's port and path on
        // 127.0.0.1.
        assertEquals("http://127.0.0.1:" + server.port + server.path, prefs().getString("mPath", null));
        assertEquals("1", AdHelper.adsStatus);
        assertEquals("I", prefs().getString("ad_middle", null));
        assertEquals("standin/admob_native", prefs().getString("admob_native", null));
        assertEquals("standin/adx_open", prefs().getString("adx_open", null));
    }

    @Test
    public void offlineLauncherStoresNothingAndStillOpensMain() throws Exception {
        server = AdConfigServer.start();
        // Offline before the launch: nothing is stored and adsStatus stays null, yet MainActivity
        // must still open.
        AdPlacementTest.offline();
        launch();
        assertFalse(prefs().contains("admob_native"));
        assertNull(AdHelper.adsStatus);
    }

    @Test
    public void configAnswerIsStoredOnlyWithStatusOneAndSetsTheCounter() throws Exception {
        // This first launch runs with no server listening.
        launch();
        serve("status", "0");
        launch();
        assertFalse(prefs().contains("admob_native"));
        assertNull(AdHelper.adsStatus);
        serve("ads_counter", "3");
        launch();
        assertEquals("3", prefs().getString("ads_counter", null));
        // For a counter of 3 the router's request count is expected to be left at 2.
        assertEquals(2, AdMiddleRouter.requestCount);
    }

    /** A splash ad that is ready while the app is in the background is kept, and the splash goes on. */
    @Test
    public void splashGoesOnToMainWhenItsAdIsReadyInTheBackground() throws Exception {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // first through requestShowAd as the ad loads, then through showAd with that ad cached
        for (String admobOpen : new String[]{"standin/admob_open", ""}) {
            serve("admob_open", admobOpen);
            int toasts = ShadowToast.shownToastCount();
            ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
            // ON_STOP right after setup, before the looper runs, so the config and ad load finish
            // while the app is in the background.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            assertEquals(MainActivity.class.getName(), nextActivity(splash.get()).getComponent().getClassName());
            assertFalse(appOpenShown(toasts));
            // The ad is expected to stay cached for later instead of being shown or dropped.
            assertTrue(MyApplication.adManager.isAdAvailable());
            splash.pause().stop().destroy();
        }
        // The process owner outlives the test's application, so it is put back in the foreground.
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    /** Leaves the app from this screen and comes back to it; returns whether an app-open ad showed. */
    static boolean leaveAndReturn(ActivityController<?> screen) {
        int toasts = ShadowToast.shownToastCount();
        screen.pause().stop();
        // ProcessLifecycleOwner sends its stop only after a short delay, so the looper is advanced
        // a second for the app to count as backgrounded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.restart().resume();
        idle();
        return appOpenShown(toasts);
    }

    @Test
    public void appOpenAdShowsAtSplashAndOnReturnToForeground() throws Exception {
        server = AdConfigServer.start();
        assertTrue(launch());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(leaveAndReturn(main));
        // With ads off, a return is expected to show nothing.
        AdHelper.adsStatus = "0";
        assertFalse(leaveAndReturn(main));
    }

    @Test
    public void splashAdFollowsAdsStatusAndAdSplashAndFallsBackToAdxOpen() throws Exception {
        serve("ad_splash", "X");
        assertFalse(launch());
        // Default answer but no fill on any request: the splash must still reach MainActivity with
        // no ad.
        AdRequest.noFill = true;
        serve();
        assertFalse(launch());
        AdRequest.noFill = false;
        // With the AdMob open unit empty, the ad is expected through adx_open.
        serve("admob_open", "");
        assertTrue(launch());
        serve("ads_status", "0");
        assertFalse(launch());
    }

    @Test
    public void returnAdIsHeldBackOnceAfterBrowserOrAdClick() throws Exception {
        // ads also sets adsStatus to "1", which the return ad needs.
        AdPlacementTest.ads("admob_open", "unit/open");
        ActivityController<AboutActivity> about = Robolectric.buildActivity(AboutActivity.class).setup();
        idle();
        // This tap is expected to hold back exactly one return ad: the first return shows none,
        // the second does.
        about.get().findViewById(R.id.icons8).performClick();
        assertFalse(leaveAndReturn(about));
        assertTrue(leaveAndReturn(about));
        // a tap on a native or banner ad asks to skip the next app-open ad
        AppOpenManager.skipNextAd = true;
        // The flag is expected to cover a single return; the next one shows again.
        assertFalse(leaveAndReturn(about));
        assertTrue(leaveAndReturn(about));
    }
}
