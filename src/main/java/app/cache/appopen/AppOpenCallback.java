/*
 * Keeps AppOpenManager's static showing flags in step with a full-screen ad: they are set on show
 * and cleared on dismissal, and dismissal also drops the finished ad and asks the manager to load
 * another.
 */
package app.cache.appopen;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public class AppOpenCallback extends FullScreenContentCallback {

    public final AppOpenManager manager;

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.adShowing = true;
        AppOpenManager.appOpenAdShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.appOpenAdShowing = false;
        AppOpenManager.skipNextAd = false;
        AppOpenManager.adShowing = false;

        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Only adShowing is cleared; appOpenAdShowing and the manager's held ad stay as they were.
        AppOpenManager.adShowing = false;
    }

    public AppOpenCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }
}
