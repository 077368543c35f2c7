/*
 * Ends the splash flow. proceed clears AppOpenManager.showPending and, when a listener is set,
 * casts it to SplashActivity.SplashActivityListener and calls launchDashboard. The shared instance
 * gets a fresh context and listener before each use.
 */
package app.splash.ads;

import android.content.Context;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SplashActivity;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public class SplashNavigator {
    public static SplashNavigator instance;

    public Context context;
    public SplashAdController.SplashListener listener;

    public void proceed() {
        AppOpenManager.showPending = false;
        if (listener != null) {
            ((SplashActivity.SplashActivityListener) listener).launchDashboard();
        }
    }

}
