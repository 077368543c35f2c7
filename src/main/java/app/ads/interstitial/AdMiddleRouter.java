/*
 * Decides for each request whether a middle interstitial flow runs and which network handles it.
 * start first checks the network and AdHelper.isAdAllowed, then uses the stored ads_counter
 * interval and the static requestCount so that only every Nth request is routed. routeByConfig
 * reads ad_middle, which defaults to "I", and hands the flow to MiddleAdManager or
 * AdxInterstitialManager; any other value passes.
 */
package app.ads.interstitial;

import android.content.Context;

import app.ads.AdHelper;
import app.ads.AdPreferences;

public class AdMiddleRouter {
    public static AdMiddleRouter instance;
    public AdPreferences config;
    /**
     * Static, so the count is shared by all instances and kept across calls; it goes back to zero
     * only when the interval is reached.
     */
    public static int requestCount;
    public Context context;
    public AdFlowListener listener;

    public static AdMiddleRouter getInstance() {
        if (instance == null) {
            instance = new AdMiddleRouter();
        }
        return instance;
    }

    public void start(Context context, AdFlowListener listener) {
        this.context = context;
        this.listener = listener;
        // routeByConfig reads config.prefs, so start must run before it.
        config = new AdPreferences(context);
        // The count goes up before the early exits, so offline or disallowed requests still move
        // toward the interval.
        requestCount++;
        if (!AdHelper.isNetworkConnected(context)) {
            listener.onPass();
            return;
        }
        if (!AdHelper.isAdAllowed()) {
            listener.onFail();
            return;
        }
        String adsCounter = AdPreferences.getPreference(context, "ads_counter");
        if (AdHelper.isEmpty(adsCounter)) adsCounter = "1";
        if (!AdHelper.isEmpty(adsCounter)) {
            // Example: with ads_counter "3", calls 1 and 2 fail and call 3 routes and resets the
            // count; a non-numeric value throws NumberFormatException.
            int interval = Integer.parseInt(adsCounter);
            if (interval == 0) {
                listener.onFail();
                return;
            }
            if (interval == 1) {
                routeByConfig();
                return;
            }
            // At or past interval: a count that reached interval on a call that ended early routes
            // on the next call.
            if (requestCount >= interval) {
                requestCount = 0;
                routeByConfig();
                return;
            }
            listener.onFail();
            return;
        }
        listener.onPass();
    }

    public final void routeByConfig() {
        String adMiddle = config.prefs.getString("ad_middle", "");
        if (AdHelper.isEmpty(adMiddle)) {
            adMiddle = "I";
        }
        switch (adMiddle) {
            case "i":
            case "I": {
                MiddleAdManager.getInstance().show(context, listener);
                return;
            }
            case "n":
            case "N": {
                // The AdX middle ad is not requested here; the flow ends as dismissed
                AdxInterstitialManager manager = AdxInterstitialManager.getInstance();
                manager.context = context;
                manager.listener = listener;
                manager.notifyFinished();
                return;
            }
            default: {
                listener.onPass();
            }

        }
    }

    public interface AdFlowListener {
        void onPass();

        void onFail();

        void onDismiss();
    }
}
