/*
 * The ad callback passed to requestShowAd. onReady goes back to the controller's launchNavigator,
 * which clears AppOpenManager.showPending before the dashboard opens. onSkip calls launchDashboard
 * directly and leaves showPending unchanged.
 */
package app.splash.ads;

import app.ads.callback.AdCallback;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.activities.SplashActivity;

public class SplashOpenAdClosedCallback implements AdCallback {
    public final SplashAdController controller;

    public SplashOpenAdClosedCallback(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public void onReady() {
        controller.launchNavigator();
    }

    @Override
    public void onSkip() {
        if (controller.listener != null) {
            ((SplashActivity.SplashActivityListener) controller.listener).launchDashboard();
        }
    }
}
