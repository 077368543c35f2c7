package com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities;

import android.content.Intent;
import android.os.Bundle;

import app.ads.AdHelper;
import app.ads.AdPreferences;
import app.ads.RemoteConfigHelper;
import app.ads.SplashCallback;
import app.splash.ads.SplashAdController;

import androidx.appcompat.app.AppCompatActivity;

import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.utils.AppUtils;

/**
 * Launcher. Runs remote config, then the ad-config call (AppUtils.loadAdConfig), then the splash
 * ad; every path ends in SplashActivityListener.launchDashboard.
 */
public class SplashActivity extends AppCompatActivity {

    // Screen opened when the splash ends
    public Class<?> launchTarget = MainActivity.class;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setStatusBarColor(this);
        AppUtils.setLightStatusBar(this);
        AppUtils.setAdjustResize(this);
        setContentView(R.layout.activity_splash);
        // This starts the chain, and ConfigCallback keeps the activity so later steps can reach
        // it.
        RemoteConfigHelper.initialize(this, new ConfigCallback(this));
    }

    /**
     * Reached on every outcome of the ad-config call: offers the splash ad when ads are on and the
     * network is up, else opens the main screen.
     */
    public static void onAdConfigLoaded(SplashActivity activity) {
        // With no network or ads turned off, the ad step is skipped and the main screen opens
        // immediately.
        if (!AdHelper.isNetworkConnected(activity) || !AdHelper.isAdEnabled()) {
            new SplashActivityListener(activity).launchDashboard();
            return;
        }
        // A new controller is built on each call, and its listener is the one that opens the main
        // screen.
        SplashAdController controller = new SplashAdController();
        controller.context = activity;
        controller.appPreferences = new AdPreferences(activity);
        controller.listener = new SplashActivityListener(activity);
        controller.loadSplashAd();
    }

    public static class ConfigCallback implements RemoteConfigHelper.LoadCallback {
        /**
         * The only state is the activity, and the splash is reached through this field.
         */
        public final SplashActivity activity;

        public ConfigCallback(SplashActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * The ad-config call's listener: AdConfigCallback casts its callback to this class and reads
     * activity to reach the splash.
     */
    public static class AdConfigListener implements SplashCallback {
        public final SplashActivity activity;

        public AdConfigListener(SplashActivity activity) {
            this.activity = activity;
        }
    }

    public static class SplashActivityListener implements SplashAdController.SplashListener {
        public final SplashActivity activity;

        public SplashActivityListener(SplashActivity activity) {
            this.activity = activity;
        }

        // Opens the main screen (Notes tab first) and closes the splash
        public void launchDashboard() {
            // Calling finish() after startActivity removes the splash from the back stack, so Back
            // from the main screen does not return here.
            activity.startActivity(new Intent(activity, activity.launchTarget));
            activity.finish();
        }
    }
}
