/*
 * Full-screen callback for the AdMob middle interstitial that clears MiddleAdManager's static
 * loadedAd when the ad shows, is dismissed or fails to show. On dismissal it clears the app-open
 * showing flag and forwards onDismiss to the owner's current listener; a show failure falls back
 * to the AdX manager instead.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public class AdShowCallback extends FullScreenContentCallback {
    public final MiddleAdManager owner;

    public AdShowCallback(MiddleAdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        MiddleAdManager.loadedAd = null;
        MiddleAdManager.fallBackToAdx(owner);
    }


    private void onAdDismissed() {
        MiddleAdManager.loadedAd = null;
        AppOpenManager.adShowing = false;
        AdMiddleRouter.AdFlowListener listener = owner.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Cleared as soon as the ad shows, so the next show call must make a new request.
        MiddleAdManager.loadedAd = null;
    }
}
