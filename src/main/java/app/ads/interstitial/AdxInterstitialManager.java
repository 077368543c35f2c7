/*
 * Runs the AdX middle interstitial step of a flow and keeps one ad object in the static loadedAd
 * for reuse. loadAd passes when offline and ends the flow as dismissed when no adx_full_middle
 * unit is stored. When nothing is stored, it hands a request and loadCallback to g30. Otherwise it
 * calls c on the stored ad with the activity, if the activity is alive and the process is at least
 * STARTED. loadCallback.b stores the result, calls c at once when any pending flag is set, and
 * attaches an AdxShowCallback.
 */
package app.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import app.ads.AdHelper;
import app.ads.AdPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import c.b.b.c.h.a.g30;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public class AdxInterstitialManager {
    public static AdxInterstitialManager instance;
    /**
     * Static, so one stored ad is shared by all instances; AdxShowCallback clears it on show,
     * dismiss and show failure.
     */
    public static c.b.b.c.a.t.c_2 loadedAd;
    public Context context;
    public AdMiddleRouter.AdFlowListener listener;
    /**
     * Starts true, so the first result that reaches loadCallback.b is acted on even when no load
     * is pending.
     */
    public static boolean showOnLoad = true;
    /**
     * Set when loadAd starts a request and cleared by loadCallback.b, which then hides the loading
     * indicator.
     */
    public static boolean loadPending;
    public static boolean showAfterSkip;

    public static AdxInterstitialManager getInstance() {
        if (instance == null) {
            instance = new AdxInterstitialManager();
        }
        return instance;
    }

    public void loadAd(Context context, AdMiddleRouter.AdFlowListener listener) {
        this.context = context;
        this.listener = listener;
        if (!AdHelper.isNetworkConnected(context)) {
            // Hides any loading indicator left visible by an earlier step before passing.
            AdHelper.hideLoading();
            listener.onPass();
            return;
        }
        if (AdHelper.isEmpty(AdPreferences.getPreference(context, "adx_full_middle"))) {
            notifyFinished();
            return;
        }
        if (loadedAd == null) {
            AdHelper.showLoading(context);
            loadPending = true;
            String adUnitId = AdPreferences.getPreference(context, "adx_full_middle");
            if (!AdHelper.isEmpty(adUnitId)) {
                AdRequest request = AdHelper.buildAdManagerRequest();
                c.b.b.c.a.t.d_2 callback = this.loadCallback;
                b.b.k.m.e_2.s(this.context, "Context cannot be null.");
                b.b.k.m.e_2.s(adUnitId, "AdUnitId cannot be null.");
                b.b.k.m.e_2.s(request, "AdManagerAdRequest cannot be null.");
                b.b.k.m.e_2.s(callback, "LoadCallback cannot be null.");
                new g30<>(this.context, adUnitId).d(request.a, callback);
            }
        } else {
            AdHelper.hideLoading();
            // Cleared so that a later load result is only stored, unless a load is pending when it
            // arrives.
            showOnLoad = false;
            AppOpenManager.adShowing = true;
            // The context is cast to Activity here, so callers must pass an Activity.
            if (context != null && !((Activity) context).isFinishing() && !AdHelper.isDestroyed(this.context)) {
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                    loadedAd.c((Activity) context);
                } else {
                    notifyFinished();
                }
            } else {
                AppOpenManager.adShowing = false;
            }
        }
    }

    public final void notifyFinished() {
        // Resets the shared state before telling the listener, so the flow ends as dismissed even
        // when no ad was requested.
        AppOpenManager.adShowing = false;
        AdHelper.hideLoading();
        AdMiddleRouter.AdFlowListener listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public c.b.b.c.a.t.d_2 loadCallback = new c.b.b.c.a.t.d_2() {
        @Override
        public void a(LoadAdError loadAdError) {
            notifyFinished();
        }

        @Override
        public void b(c.b.b.c.a.t.c_2 interstitialAdForMiddle) {
            try {
                loadedAd = interstitialAdForMiddle;
                if (showAfterSkip || showOnLoad || loadPending) {
                    showAfterSkip=false;
                    showOnLoad=false;
                    if(loadPending){
                        loadPending=false;
                        AdHelper.hideLoading();
                    }
                    ((Activity) context).isFinishing();
                    AppOpenManager.adShowing = true;
                    if (context != null && !((Activity) context).isFinishing() && !AdHelper.isDestroyed(context)) {
                        // Below STARTED the ad is stored for the next show, and the flow ends as
                        // dismissed.
                        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                            interstitialAdForMiddle.c((Activity) context);
                        } else {
                            notifyFinished();
                        }
                    } else {
                        AppOpenManager.adShowing = false;
                    }
                }
                // The show callback is attached to every loaded ad, whether or not c ran.
                interstitialAdForMiddle.b(new AdxShowCallback(AdxInterstitialManager.this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
