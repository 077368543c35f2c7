/*
 * Decides at splash time whether to show an app-open ad before the dashboard. loadSplashAd treats
 * an empty "ad_splash" value as "O", and only "o" or "O" lead on to the ad path. There, an empty
 * "admob_open" preference picks showAd with SplashOpenAdFailedCallback, and any other value picks
 * requestShowAd with SplashOpenAdClosedCallback. Either callback later hands control to
 * launchNavigator or the dashboard. context, appPreferences and listener must be set before
 * loadSplashAd is called.
 */
package app.splash.ads;

import android.content.Context;

import app.ads.AdHelper;
import app.ads.AdPreferences;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.MyApplication;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SplashActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public class SplashAdController {
    public static SplashAdController instance;

    public Context context;
    public AdPreferences appPreferences;
    public SplashListener listener;

    public final void loadSplashAd() {
        String adSplash = appPreferences.prefs.getString("ad_splash", "");
        if (AdHelper.isEmpty(adSplash)) {
            adSplash = "O";
        }
        // Any other value skips the splash ad
        switch (adSplash) {
            case "o":
            case "O":
                break;
            default:
                ((SplashActivity.SplashActivityListener) listener).launchDashboard();
                return;
        }

        if (AdHelper.isEmpty(AdPreferences.getPreference(context, "admob_open"))) {
            if (MyApplication.adManager != null) {
                // showPending stays true until SplashNavigator.proceed resets it to false.
                AppOpenManager.showScheduled = false;
                AppOpenManager.showPending = true;
                MyApplication.adManager.showAd(new SplashOpenAdFailedCallback(this));
                return;
            }
        } else {
            if (MyApplication.adManager != null) {
                AppOpenManager.showScheduled = false;
                AppOpenManager.showPending = true;
                MyApplication.adManager.requestShowAd(new SplashOpenAdClosedCallback(this));
                return;
            }
        }

        // Reached only when adManager is null, so the splash continues without an ad.
        launchNavigator();
    }

    public final void launchNavigator() {
        if (SplashNavigator.instance == null) {
            SplashNavigator.instance = new SplashNavigator();
        }
        SplashNavigator.instance.context = context;
        SplashNavigator.instance.listener = listener;
        SplashNavigator.instance.proceed();
    }

    public interface SplashListener {
    }
}
