/*
 * Native-ad listener bound to one ad unit id and one container. H clears NativeAdHelper's shared
 * cache, raises AppOpenManager.skipNextAd and reloads the same unit into the same container. d
 * receives a LoadAdError and hands over to the adx_native unit only when adUnitId is a different
 * unit.
 */
package app.cache.appopen;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.ads.AdPreferences;

import com.google.android.gms.ads.LoadAdError;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public final class FallbackAdListener extends c.b.b.c.a.c_2 {
    public final Context context;
    public final FrameLayout layout;
    public final String adUnitId;

    public FallbackAdListener(Context context, FrameLayout layout, String adUnitId) {
        this.context = context;
        this.layout = layout;
        this.adUnitId = adUnitId;
    }

    @Override
    public void H() {

        // Setting adDismissed and clearing nativeAd makes loadSmallNativeAd skip its cached-ad
        // branch and request a new ad, rather than showing the one just cleared.
        NativeAdHelper.adDismissed = true;
        AppOpenManager.skipNextAd = true;
        NativeAdHelper.nativeAd = null;

        NativeAdHelper.loadSmallNativeAd(context, layout, adUnitId);
    }

    @Override
    public void d(LoadAdError loadAdError) {

        // Falls back to the adx unit once; a failure of the adx unit itself hides the container.
        if (!adUnitId.equals(AdPreferences.getPreference(context, "adx_native")))
            NativeAdHelper.loadAdxNativeAd(context, layout);
        else
            layout.setVisibility(View.GONE);
    }
}
