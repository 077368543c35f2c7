package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.mcbo.notepad.color.note.R;

/**
 * Shared ad checks and request builders. Every on/off check reads adsStatus, the ads_status of
 * the ad-config answer; the ad unit ids themselves are read by the callers from AdPreferences.
 */
public class AdHelper {

    /**
     * ads_status of the last ad-config answer; "1" turns ads on. It is kept in memory only, so
     * until the answer arrives (or when it never does) ads stay off.
     */
    public static String adsStatus;

    // Loading view shown while a full-screen ad is requested
    public static Dialog loadingDialog;

    public static boolean isEmpty(String value) {
        return AdUtils.isEmpty(value);
    }

    public static boolean isNetworkConnected(Context context) {
        return AdUtils.isNetworkAvailable(context);
    }

    public static boolean isAdAllowed() {
        return "1".equals(adsStatus);
    }

    public static boolean isAdEnabled() {
        return isAdAllowed();
    }

    public static boolean isAppOpenEnabled() {
        return isAdAllowed();
    }

    /**
     * Ads on and the network up.
     */
    public static boolean canShowAds(Context context) {
        return isAdAllowed() && isNetworkConnected(context);
    }

    /**
     * No app-open ad over an ad's own screen.
     */
    public static boolean shouldSkip(Activity activity) {
        return activity.getClass().getName().startsWith("com.google.android.gms.ads.");
    }

    public static boolean isDestroyed(Context context) {
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }

    public static void showLoading(Context context) {
        hideLoading();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            loadingDialog = ProgressDialog.show(context, null, context.getString(R.string.loading_ad));
        }
    }

    public static void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    // AdMob request
    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }

    // Ad Manager (AdX) request
    public static AdManagerAdRequest buildAdManagerRequest() {
        return new AdManagerAdRequest.Builder().build();
    }

    public static AdRequest getAdmobRequest() {
        return buildAdRequest();
    }

    public static AdManagerAdRequest getAdxRequest() {
        return buildAdManagerRequest();
    }
}
