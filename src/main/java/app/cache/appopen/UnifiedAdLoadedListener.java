/*
 * Fill callback for the small native layouts. It caches the loaded ad in NativeAdHelper.nativeAd
 * for reuse and fills the view with populateSimpleAdView. Only after that does it add the view to
 * the container.
 */
package app.cache.appopen;

import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class UnifiedAdLoadedListener implements c.b.b.c.a.c0.b_2.c_2 {
    public final NativeAdView adView;
    public final FrameLayout container;

    public UnifiedAdLoadedListener(NativeAdView adView, FrameLayout container) {
        this.adView = adView;
        this.container = container;
    }

    @Override
    public void a(c.b.b.c.a.c0.b_2 ad) {
        NativeAdHelper.nativeAd = ad;
        NativeAdHelper.populateSimpleAdView(ad, adView);
        container.addView(adView);
    }
}
