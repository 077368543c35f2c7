package app.ads.interstitial;

import c.b.b.c.a.l;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

/**
 * Full-screen callback for the AdX interstitial; every exit clears the static loadedAd.
 */
public class AdxShowCallback extends l {
    public final AdxInterstitialManager owner;

    public AdxShowCallback(AdxInterstitialManager owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        onAdDismissed();
    }

    @Override
    public void b(c.b.b.c.a.a_2 adError) {
        AdxInterstitialManager.loadedAd = null;
        owner.notifyFinished();
    }


    /**
     * Clears the ad and the app-open showing flag before reporting the dismiss.
     */
    private void onAdDismissed() {
        AdxInterstitialManager.loadedAd = null;
        AppOpenManager.adShowing = false;
        AdMiddleRouter.AdFlowListener listener = owner.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    @Override
    public void c() {
        AdxInterstitialManager.loadedAd = null;
    }
}
