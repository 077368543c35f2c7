/*
 * Drives the app's screens under Robolectric to check when native and banner ad slots show an ad
 * or collapse to GONE, and how the Notes tab's add button and the editor's save pass through an
 * interstitial before navigating. The helpers switch ads on by writing keys into the app's
 * package-named SharedPreferences, cut the network through the ConnectivityManager shadow, and
 * build a screen to read its slot. A shown interstitial is detected only by one new toast with a
 * fixed text. Tests flip the static AdRequest.noFill and AdHelper.adsStatus between steps, so the
 * order of steps inside a test matters.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.interstitial.AdxInterstitialManager;
import app.ads.interstitial.MiddleAdManager;
import app.cache.appopen.NativeAdHelper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.AppTest;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.AddNoteActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.CreatePinActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.EditCategoryActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.FilteredNotesActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MainActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Native and banner ad slots, and interstitial routing from the Notes tab's add button. */
public class AdPlacementTest extends AppTest {

    @Before
    public void noCachedAds() {
        NativeAdHelper.nativeAd = null;
        NativeAdHelper.adDismissed = false;
        MiddleAdManager.loadedAd = null;
        AdxInterstitialManager.loadedAd = null;
    }

    /** Ads on, with the given ad keys stored as the config call stores them. */
    static void ads(String... keyValues) {
        // The tests treat "1" as ads on and "0" or null as off; the static stays set until a test
        // changes it or the base class resets it to null.
        AdHelper.adsStatus = "1";
        Context app = RuntimeEnvironment.getApplication();
        // This is the same private file that SplashAdsTest.prefs reads after a launcher run stores
        // the config, so these writes look like a stored config.
        android.content.SharedPreferences.Editor editor = app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit();
        // Arguments are key, value pairs, and an odd count throws on the last key. Only the given
        // keys are overwritten, so ads("ads_counter", "0") keeps an earlier ad_middle and unit id.
        for (int i = 0; i < keyValues.length; i += 2) editor.putString(keyValues[i], keyValues[i + 1]);
        // commit writes synchronously, so the next activity built already reads the new values.
        editor.commit();
    }

    static void offline() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network is what the app is expected to see as offline; nothing restores
        // it, so it holds for the rest of the test.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    static FrameLayout slot(Class<? extends Activity> screen, int id) {
        // setup runs create, start and resume, which starts the ad load; idle then runs the posted
        // callbacks so the load's outcome lands before the slot is read.
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        idle();
        return activity.findViewById(id);
    }

    static String headline(FrameLayout slot) {
        // Expects the slot's first child to be the inflated NativeAdView; on an empty slot
        // getChildAt gives null and this throws, so call it only where an ad is expected.
        return ((TextView) ((NativeAdView) slot.getChildAt(0)).getHeadlineView()).getText().toString();
    }

    @Test
    public void nativeSlotsShowTheAdOrHide() {
        ads("admob_native", "unit/native");
        FrameLayout shown = slot(EditCategoryActivity.class, R.id.mFlSmallNative);
        assertEquals("Stand-in ad", headline(shown));
        assertEquals(View.VISIBLE, shown.getVisibility());

        // The change affects only screens built afterwards; the slot already shown keeps its ad.
        AdHelper.adsStatus = "0";
        assertEquals(View.GONE, slot(FilteredNotesActivity.class, R.id.mFlSmallNative).getVisibility());
    }

    @Test
    public void nativeHidesWithoutUnitOrNetworkAndFallsBackToAdxOnce() {
        // With both unit ids empty no request can be made, so the slot is expected hidden.
        ads("admob_native", "", "adx_native", "");
        assertEquals(View.GONE, slot(CreatePinActivity.class, R.id.mFlSmallNative).getVisibility());

        ads("admob_native", "unit/native");
        AdRequest.noFill = true;
        assertEquals(View.GONE, slot(EditCategoryActivity.class, R.id.mFlSmallNative).getVisibility());

        // admob_native still holds "unit/native" from before, so AdMob fails under noFill, AdX
        // fails too, and the slot stays gone with no children.
        ads("adx_native", "unit/adx");
        FrameLayout failed = slot(FilteredNotesActivity.class, R.id.mFlSmallNative);
        assertEquals(View.GONE, failed.getVisibility());
        assertEquals(0, failed.getChildCount());

        // noFill is cleared before the looper runs and an ad is expected, so the outcome is taken
        // when the posted work runs, not at this call.
        NativeAdHelper.loadNativeAd(failed.getContext(), failed);
        AdRequest.noFill = false;
        idle();
        assertEquals("Stand-in ad", headline(failed));

        // With noFill back on, a new screen is still expected to show the ad from the hand reload
        // rather than a fresh request.
        AdRequest.noFill = true;
        assertEquals("Stand-in ad", headline(slot(CreatePinActivity.class, R.id.mFlSmallNative)));

        offline();
        // Offline, the slot is expected hidden even though an ad was loaded before.
        assertEquals(View.GONE, slot(EditCategoryActivity.class, R.id.mFlSmallNative).getVisibility());
    }

    @Test
    public void bannerShowsFallsBackToAdxOrHides() {
        ads("admob_banner", "unit/banner");
        FrameLayout banner = slot(AddNoteActivity.class, R.id.mFlBanner);
        assertEquals("Stand-in banner ad", bannerText(banner));

        // Only an AdMob banner unit is set here, so a failed fill leaves nothing to fall back to.
        AdRequest.noFill = true;
        assertEquals(View.GONE, slot(AddNoteActivity.class, R.id.mFlBanner).getVisibility());

        ads("admob_banner", "", "adx_banner", "unit/adx");
        AdRequest.noFill = false;
        assertEquals("Stand-in banner ad", bannerText(slot(AddNoteActivity.class, R.id.mFlBanner)));

        // With a null status the slot is expected left untouched and empty, while offline it is
        // set to GONE.
        AdHelper.adsStatus = null;
        assertEquals(0, slot(AddNoteActivity.class, R.id.mFlBanner).getChildCount());
        offline();
        assertEquals(View.GONE, slot(AddNoteActivity.class, R.id.mFlBanner).getVisibility());
    }

    static MainActivity notesTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Taps the add button; asserts whether an interstitial showed and that the editor opened anyway. */
    static Intent addNote(MainActivity main, boolean adShown) {
        // ShadowToast counts every toast in the test, so the count is taken before the tap to
        // judge only this tap.
        int toasts = ShadowToast.shownToastCount();
        main.findViewById(R.id.add_note).performClick();
        idle();
        assertAd(toasts, adShown);
        // getNextStartedActivityForResult consumes the intent, so each call checks this tap's own
        // navigation; if nothing started, reading .intent throws.
        Intent editor = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(AddNoteActivity.class.getName(), editor.getComponent().getClassName());
        return editor;
    }

    static void assertAd(int toastsBefore, boolean adShown) {
        // adShown expects exactly one new toast; otherwise none.
        assertEquals(adShown ? toastsBefore + 1 : toastsBefore, ShadowToast.shownToastCount());
        if (adShown) assertEquals("Stand-in interstitial ad", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addButtonShowsInterstitialThenOpensEditor() throws Exception {
        ads("ads_counter", "1", "ad_middle", "I", "admob_full_middle", "unit/full");
        // The editor is built from the intent the add tap started, as the real flow would open it.
        AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, addNote(notesTab(), true)).setup().get();
        int toasts = ShadowToast.shownToastCount();
        // Save also passes through routing: with a counter of 1 another interstitial is expected,
        // and the editor must still finish.
        editor.findViewById(R.id.note_save).performClick();
        idle();
        assertAd(toasts, true);
        assertTrue(editor.isFinishing());
    }

    @Test
    public void adsCounterRoutesEveryNthRequest() throws Exception {
        // Counter 3 traced: taps 1 and 2 show nothing, tap 3 shows, taps 4 and 5 do not.
        ads("ads_counter", "3", "ad_middle", "I", "admob_full_middle", "unit/full");
        MainActivity main = notesTab();
        addNote(main, false);
        addNote(main, false);
        addNote(main, true);
        addNote(main, false);
        addNote(main, false);
        // The third request ends early with ads off; the next one routes.
        AdHelper.adsStatus = "0";
        addNote(main, false);
        AdHelper.adsStatus = "1";
        addNote(main, true);
        // Counter 0 is expected to show on no tap; three taps check that none of them do.
        ads("ads_counter", "0");
        addNote(main, false);
        addNote(main, false);
        addNote(main, false);
    }

    @Test
    public void adMiddleRoutesToAdMobOrAdxAndEveryOutcomeNavigates() throws Exception {
        // Empty AdMob unit with an AdX unit: the first tap is expected to show through AdX.
        ads("ads_counter", "1", "ad_middle", "I", "admob_full_middle", "", "adx_full_middle", "unit/adx");
        MainActivity main = notesTab();
        addNote(main, true);
        ads("admob_full_middle", "unit/full");
        AdRequest.noFill = true;
        // Posted before the tap, so the tap's own request sees noFill set and the flag clears on
        // the next looper run; an ad is still expected, so a later step of the same tap fills.
        new Handler(Looper.getMainLooper()).post(() -> AdRequest.noFill = false);
        addNote(main, true);
        // Both networks fail here; no ad, but addNote still requires the editor to open.
        AdRequest.noFill = true;
        addNote(main, false);
        AdRequest.noFill = false;
        // "N" and then "X" are each expected to show no interstitial.
        ads("ad_middle", "N");
        addNote(main, false);
        ads("ad_middle", "X");
        addNote(main, false);
        // Lower-case "i" shows nothing with ads off and shows with ads on, so the value is
        // expected to match regardless of case.
        ads("ad_middle", "i");
        AdHelper.adsStatus = "0";
        addNote(main, false);
        AdHelper.adsStatus = "1";
        addNote(main, true);
        offline();
        addNote(main, false);
    }

    /** An interstitial that arrives with the app in the background is kept, and the flow goes on. */
    @Test
    public void interstitialLoadedInBackgroundIsKeptAndTheTapOrSaveGoesOn() throws Exception {
        ads("ads_counter", "1", "ad_middle", "I", "admob_full_middle", "unit/full");
        // The process-wide registry is driven by hand to put the app in the background and back;
        // the base class casts it the same way.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        MainActivity main = notesTab();
        for (String network : new String[]{"admob", "adx"}) {
            // The second pass clears the AdMob unit so only AdX can fill.
            if (network.equals("adx")) ads("admob_full_middle", "", "adx_full_middle", "unit/adx");
            int toasts = ShadowToast.shownToastCount();
            main.findViewById(R.id.add_note).performClick();
            // ON_STOP is sent before the looper runs, so the interstitial finishes loading while
            // the process is stopped.
            process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            idle();
            assertAd(toasts, false);
            // No toast and adShowing false: the loaded ad is held back, not shown over the
            // background.
            assertFalse(AppOpenManager.adShowing);
            Intent open = shadowOf(main).getNextStartedActivityForResult().intent;
            // The editor is built from the intent the tap started, proving navigation went on
            // without the ad.
            AddNoteActivity editor = Robolectric.buildActivity(AddNoteActivity.class, open).setup().get();
            editor.findViewById(R.id.note_save).performClick();
            idle();
            assertAd(toasts, false);
            assertTrue(editor.isFinishing());
            // Back in the foreground the next tap is expected to show the kept ad.
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
            addNote(main, true);
        }
    }

    static String bannerText(FrameLayout banner) {
        // Expects the slot to hold a FrameLayout whose first child is the TextView carrying the
        // banner text.
        return ((TextView) ((FrameLayout) banner.getChildAt(0)).getChildAt(0)).getText().toString();
    }
}
