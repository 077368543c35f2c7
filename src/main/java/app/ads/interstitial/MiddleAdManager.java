/*
 * Runs the AdMob middle interstitial step of a flow and keeps one ad object in the static
 * loadedAd. It falls back to AdxInterstitialManager when no admob_full_middle unit is stored or
 * when the request or show fails. show passes when offline. When nothing is stored, it hands the
 * unit, a request and loadCallback to a_2.a. Otherwise it calls c on the stored ad with the
 * activity, if the activity is alive and the process is at least STARTED. loadCallback.b stores
 * the result, calls c at once when a pending flag is set, and attaches an AdShowCallback.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import app.ads.AdHelper;
import app.ads.AdPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public class MiddleAdManager {
    public static MiddleAdManager instance;
    /**
     * Static and shared; AdShowCallback clears it on show, dismiss and show failure.
     */
    public static c.b.b.c.a.a0.a_2 loadedAd;
    /**
     * Starts true, so the first result that reaches loadCallback.b is acted on even without a
     * pending request.
     */
    public static boolean showOnLoad = true;
    public static boolean loadPending;
    public static boolean showAfterSkip;
    /**
     * Only read and cleared in loadCallback.b, where it acts like the other pending flags.
     */
    public static boolean showOnLoadPending;

    public Context context;
    public AdMiddleRouter.AdFlowListener listener;

    public static MiddleAdManager getInstance() {
        if (instance == null) {
            instance = new MiddleAdManager();
        }
        return instance;
    }
    public c.b.b.c.a.a0.b_2 loadCallback = new c.b.b.c.a.a0.b_2() {
        @Override
        public void b(c.b.b.c.a.a0.a_2 interstitialAdForMiddle) {
            try {
                loadedAd = interstitialAdForMiddle;
                if (showOnLoadPending || showOnLoad || loadPending) {
                    showOnLoadPending=false;
                    showOnLoad=false;
                    if(loadPending){
                        loadPending=false;
                        AdHelper.hideLoading();
                    }
                    AppOpenManager.adShowing = true;
                    ((Activity) context).isFinishing();
                    if (context != null && !((Activity) context).isFinishing() && !AdHelper.isDestroyed(context)) {
                        // Shows only while the lifecycle state is at least STARTED; below that the
                        // ad is kept for the next show and the flow goes on without it.
                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                            interstitialAdForMiddle.c((Activity) context);
                        } else {
                            AppOpenManager.adShowing = false;
                            listener.onDismiss();
                        }
                    } else {
                        AppOpenManager.adShowing = false;
                    }
                }
                interstitialAdForMiddle.b(new AdShowCallback(MiddleAdManager.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void a(LoadAdError loadAdError) {
            // Any load error goes to the AdX unit with the same context and listener, wrapped in a
            // ListenerForwarder.
            fallBackToAdx(MiddleAdManager.this);
        }
    };

    // Falls back to the AdX middle interstitial
    public static void fallBackToAdx(MiddleAdManager owner) {
        // show must set owner.context and owner.listener first; the forwarder reads the listener
        // when each outcome arrives.
        AdxInterstitialManager.getInstance().loadAd(owner.context, new ListenerForwarder(owner));
    }

    public void show(Context context, AdMiddleRouter.AdFlowListener adFlowListener) {
        this.context = context;
        this.listener = adFlowListener;
        if (!AdHelper.isNetworkConnected(context)) {
            AdHelper.hideLoading();
            adFlowListener.onPass();
            return;
        }
        if (AdHelper.isEmpty(AdPreferences.getPreference(context, "admob_full_middle"))) {
            fallBackToAdx(this);
            return;
        }

        if (loadedAd == null) {
            AdHelper.showLoading(context);
            // Lets loadCallback.b act on the result and hide the indicator shown on the line
            // above.
            loadPending = true;
            String adUnitId = AdPreferences.getPreference(context, "admob_full_middle");
            if (!AdHelper.isEmpty(adUnitId)) {
                c.b.b.c.a.a0.a_2.a(context, adUnitId, AdHelper.buildAdRequest(), loadCallback);
            }
        } else {
            // Cleared so that a later load result is used at once only when a request is pending.
            showOnLoad = false;
            AppOpenManager.adShowing = true;
            if (context != null && !((Activity) context).isFinishing() && !AdHelper.isDestroyed(context)) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    loadedAd.c((Activity) context);
                } else {
                    AppOpenManager.adShowing = false;
                    adFlowListener.onDismiss();
                }
            } else {
                AppOpenManager.adShowing = false;
            }
        }
    }

}
