/*
 * Listener for a banner ad. H raises AppOpenManager.skipNextAd. d receives a LoadAdError and
 * retries into the same container through NativeAdHelper.loadBannerAd, which reads the adx_banner
 * unit again.
 */
package app.cache.appopen;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public final class BannerAdListener extends c.b.b.c.a.c_2 {
    public final Context context;
    public final FrameLayout layout;

    public BannerAdListener(Context context, FrameLayout layout) {

        this.context = context;
        this.layout = layout;
    }

    @Override
    public void H() {

        AppOpenManager.skipNextAd = true;
    }

    @Override
    public void d(LoadAdError loadAdError) {

        NativeAdHelper.loadBannerAd(context, layout);
    }
}
