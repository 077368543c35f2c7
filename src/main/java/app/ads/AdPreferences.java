/*
 * Stores the ad settings from the server reply in the app's private SharedPreferences file, which
 * is named after the package, one string per key, and reads single values back through a static
 * helper. A new instance opens that file and one editor that saveAds reuses for every put. saveAds
 * also turns the ads counter into AdMiddleRouter.requestCount.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import app.ads.interstitial.AdMiddleRouter;

import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.model.RestResponse;

public class AdPreferences {

    public SharedPreferences prefs;
    // Editor for Shared preferences
    public SharedPreferences.Editor editor;

    /**
     * Reads the same package-named file the constructor opens; a key never saved returns an empty
     * string.
     */
    public static String getPreference(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        prefs.edit();
        return prefs.getString(key, "");
    }

    /**
     * Null data writes nothing. Each commit writes synchronously, so keys saved before a failure
     * stay saved. A null field value removes its key, as putString with null does.
     */
    public void saveAds(RestResponse.Data data) {
        if (data != null) {
            String ad_exit = data.getAd_exit();
            editor.putString("ad_exit", ad_exit);
            editor.commit();

            String ad_middle = data.getAd_middle();
            editor.putString("ad_middle", ad_middle);
            editor.commit();

            String ad_splash = data.getAd_splash();
            editor.putString("ad_splash", ad_splash);
            editor.commit();

            String admob_banner = data.getAdmob_banner();
            editor.putString("admob_banner", admob_banner);
            editor.commit();

            String admob_full_middle = data.getAdmob_full_middle();
            editor.putString("admob_full_middle", admob_full_middle);
            editor.commit();

            String admob_full_splash = data.getAdmob_full_splash();
            editor.putString("admob_full_splash", admob_full_splash);
            editor.commit();

            String admob_native = data.getAdmob_native();
            editor.putString("admob_native", admob_native);
            editor.commit();

            String admob_open = data.getAdmob_open();
            editor.putString("admob_open", admob_open);
            editor.commit();

            String admob_rewarded = data.getAdmob_rewarded();
            editor.putString("admob_rewarded", admob_rewarded);
            editor.commit();

            // The raw counter string is stored before it is parsed, so it is kept even if parsing
            // then fails.
            String ads_counter = data.getAds_counter();
            editor.putString("ads_counter", ads_counter);
            editor.commit();

            // An empty counter counts as 1
            String counterValue = data.getAds_counter();
            if (AdHelper.isEmpty(counterValue)) {
                counterValue = "1";
            }
            // One is subtracted from the counter: "3" gives a requestCount of 2, and an empty
            // counter gives 0. A non-numeric value makes parseInt throw NumberFormatException, so
            // splash_counter and the adx keys below are not written.
            int counter = Integer.parseInt(counterValue) - 1;
            AdMiddleRouter.requestCount = counter;

            String splash_counter = data.getSplash_counter();
            editor.putString("splash_counter", splash_counter);
            editor.commit();

            String adx_banner = data.getAdx_banner();
            editor.putString("adx_banner", adx_banner);
            editor.commit();

            String adx_full_middle = data.getAdx_full_middle();
            editor.putString("adx_full_middle", adx_full_middle);
            editor.commit();

            String adx_full_splash = data.getAdx_full_splash();
            editor.putString("adx_full_splash", adx_full_splash);
            editor.commit();

            String adx_native = data.getAdx_native();
            editor.putString("adx_native", adx_native);
            editor.commit();

            String adx_rewarded = data.getAdx_rewarded();
            editor.putString("adx_rewarded", adx_rewarded);
            editor.commit();

            String adx_open = data.getAdx_open();
            editor.putString("adx_open", adx_open);
            editor.commit();

            prefs.getString("ad_exit", "");
        }
    }

    /**
     * Opens the package-named private file and the single editor that every saveAds put goes
     * through.
     */
    public AdPreferences(Context context) {
        if (prefs == null) {
            prefs = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        }
        editor = prefs.edit();
    }
}
