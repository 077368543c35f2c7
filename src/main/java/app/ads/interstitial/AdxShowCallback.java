/*
 * Full-screen callback for the AdX middle interstitial that clears AdxInterstitialManager's static
 * loadedAd when the ad shows, is dismissed or fails to show. Dismissal resets the app-open showing
 * flag and forwards onDismiss to the owner's listener; a show failure ends the flow through
 * notifyFinished, which also hides the loading indicator.
 */
package app.ads.interstitial;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public class AdxShowCallback extends FullScreenContentCallback {
    public final AdxInterstitialManager owner;

    public AdxShowCallback(AdxInterstitialManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        AdxInterstitialManager.loadedAd = null;
        owner.notifyFinished();
    }


    private void onAdDismissed() {
        AdxInterstitialManager.loadedAd = null;
        AppOpenManager.adShowing = false;
        AdMiddleRouter.AdFlowListener listener = owner.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AdxInterstitialManager.loadedAd = null;
    }
}
