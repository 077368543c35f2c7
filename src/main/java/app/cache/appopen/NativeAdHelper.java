/*
 * Loads Google native and banner ads into FrameLayout containers and keeps one loaded native ad in
 * static state shared by every caller. loadNativeAd tries the admob_native unit, or the adx_native
 * unit when that is empty. Each native loader inflates a layout, registers its asset views, then
 * either shows the cached nativeAd or builds a loader with a fill listener and a failure listener.
 * A fill stores the ad and fills the view. A failure moves to adx_native once and then hides the
 * container. H callbacks clear the cache so the next load requests a new ad.
 */
package app.cache.appopen;

import android.content.Context;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.AdPreferences;

import b.b.k.m;

import c.b.b.c.a.g_2;
import c.b.b.c.a.i;
import c.b.b.c.a.k;
import c.b.b.c.a.r;
import c.b.b.c.a.z.b.g1;
import c.b.b.c.h.a.c90;
import c.b.b.c.h.a.e90;
import c.b.b.c.h.a.kp;
import c.b.b.c.h.a.lr;
import c.b.b.c.h.a.nq;
import c.b.b.c.h.a.sp;
import c.b.b.c.h.a.sq;
import c.b.b.c.h.a.st;
import c.b.b.c.h.a.uq;
import c.b.b.c.h.a.wt;
import c.b.b.c.h.a.xt;
import c.b.b.c.h.a.z50;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.mcbo.notepad.color.note.R;
import com.seltetra.pad.forquick.notes.free.notebook.apps.babylon.adshelper.utils.AppOpenManager;

public class NativeAdHelper {

    /**
     * Set by H callbacks. Every loader treats it like an empty cache and resets it to false when
     * it starts a new request.
     */
    public static boolean adDismissed;

    /**
     * The single cached ad, written by every fill callback. It is shared by the small and
     * background layouts, so an ad loaded for one may later be shown in the other.
     */
    public static c.b.b.c.a.c0.b_2 nativeAd;

    /**
     * Holds only the most recently built loader; each new request replaces it.
     */
    public static c.b.b.c.a.e_2 adLoader;

    /**
     * With ads off or no network the container is hidden. Otherwise admob_native wins when set.
     * For example, if admob_native is empty and adx_native is set, the flow goes to
     * loadAdxNativeAd. That method hides the container when adx_native is empty too.
     */
    public static void loadNativeAd(Context context, FrameLayout layout) {

        if (app.ads.AdHelper.canShowAds(context)) {
            if (!app.ads.AdHelper.isAdEnabled()) {
                return;
            }

            // Unit ids are read from AdPreferences by key; an empty value skips that unit.
            String admobAdUnitId = AdPreferences.getPreference(context, "admob_native");

            if (!app.ads.AdHelper.isEmpty(admobAdUnitId)) {

                loadSmallNativeAd(context, layout, admobAdUnitId);
            } else {

                loadAdxNativeAd(context, layout);
            }
        } else {
            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Same steps as loadSmallNativeAd, but it reads the unit from adx_native and sends the request
     * from getAdxRequest. When adx_native is empty, the container is hidden and no request is
     * made.
     */
    public static void loadAdxNativeAd(Context context, FrameLayout layout) {

        if (!app.ads.AdHelper.canShowAds(context)) {

            layout.setVisibility(View.GONE);
            return;
        }

        String adxAdUnitId = AdPreferences.getPreference(context, "adx_native");

        if (!app.ads.AdHelper.isEmpty(adxAdUnitId)) {

            // Adx ads enabled,start native loading
            layout.removeAllViews();

            if (!app.ads.AdHelper.canShowAds(context)) {

                layout.setVisibility(View.GONE);
                return;
            }
            // attachToRoot is false, so the view joins the container only once it holds content,
            // either in the cache branch below or in UnifiedAdLoadedListener.
            NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                    .inflate(R.layout.ad_unified_small, layout, false);

            if (adView == null) {
                return;
            }

            // The populate methods read these views back through the getters and cast them. Every
            // id must therefore exist in ad_unified_small, or the setters there hit null.
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

            // already has cached native ads
            if (nativeAd != null && !adDismissed) {
                // Cache hit: the cached ad is shown with no request and no listener attached.
                populateSimpleAdView(nativeAd, adView);
                layout.addView(adView);
            } else {
                m.e_2.s0(context);

                // Reset before requesting, so an ad from this fill is reused by later loads.
                adDismissed = false;

                m.e_2.s(context, "context cannot be null");
                sq clientApi = uq.f.b;
                z50 adapterCreator = new z50();
                // Loader builder for the adx unit; both listeners are attached before it is built.
                lr loaderBuilder = (lr) new nq(clientApi, context, adxAdUnitId, adapterCreator).d(context, false);

                try {
                    // Fill listener: stores the ad in nativeAd, fills the small view and adds it
                    // to the container.
                    loaderBuilder.N0(new e90(new UnifiedAdLoadedListener(adView, layout)));
                } catch (RemoteException ex) {
                    // A RemoteException is only logged, and the build goes on without this
                    // listener.
                    g1.j("Failed to add google native ad listener", ex);
                }

                try {

                    // On failure of this adx unit FallbackAdListener stops; it falls back to adx
                    // only from another unit.
                    loaderBuilder.O3(new kp(new FallbackAdListener(context, layout, adxAdUnitId)));

                } catch (RemoteException ex) {
                    g1.j("Failed to set AdListener.", ex);
                }

                try {
                    // If building throws, a loader is still made from new wt and xt objects, so
                    // adLoader is non-null when the request is sent.
                    adLoader = new c.b.b.c.a.e_2(context, loaderBuilder.h(), sp.a);

                } catch (RemoteException ex) {

                    g1.g("Failed to build AdLoader.", ex);

                    adLoader = new c.b.b.c.a.e_2(context, new wt(new xt()), sp.a);
                }

                // Sends the Ad Manager request by passing its a field to b. loadSmallNativeAd
                // instead passes the AdMob request to a.
                adLoader.b(app.ads.AdHelper.getAdxRequest().a);
            }

        } else {

            layout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads adUnitId into the small layout with an AdMob request. The container is emptied first,
     * even when ads are off, so no earlier ad stays in it. The failure chain is: adUnitId fails →
     * FallbackAdListener → loadAdxNativeAd → adx fails → container hidden. None of these methods
     * sets the container back to VISIBLE.
     */
    public static void loadSmallNativeAd(Context context, FrameLayout layout, String adUnitId) {

        layout.removeAllViews();

        if (!app.ads.AdHelper.canShowAds(context)) {

            layout.setVisibility(View.GONE);
            return;
        }

        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.ad_unified_small, layout, false);

        if (adView == null) {
            return;
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // already has cached native ads
        if (nativeAd != null && !adDismissed) {
            // Shows the cached ad in this fresh view; the view is only added after it is filled.
            populateSimpleAdView(nativeAd, adView);
            layout.addView(adView);
        } else {

            m.e_2.s0(context);

            // Cleared before the request so the upcoming fill becomes a reusable cache entry.
            adDismissed = false;

            m.e_2.s(context, "context cannot be null");
            sq clientApi = uq.f.b;
            z50 adapterCreator = new z50();
            // adUnitId is the admob_native id from loadNativeAd, or whatever id a
            // FallbackAdListener H reload passes back.
            lr loaderBuilder = (lr) new nq(clientApi, context, adUnitId, adapterCreator).d(context, false);

            try {
                loaderBuilder.N0(new e90(new UnifiedAdLoadedListener(adView, layout)));
            } catch (RemoteException ex) {
                g1.j("Failed to add google native ad listener", ex);
            }

            try {

                // Passes adUnitId so the fallback can tell whether this request already used the
                // adx_native unit.
                loaderBuilder.O3(new kp(new FallbackAdListener(context, layout, adUnitId)));

            } catch (RemoteException ex) {
                g1.j("Failed to set AdListener.", ex);
            }

            try {
                adLoader = new c.b.b.c.a.e_2(context, loaderBuilder.h(), sp.a);

            } catch (RemoteException ex) {

                g1.g("Failed to build AdLoader.", ex);

                // Same fallback as in loadAdxNativeAd, so adLoader is never null at the request
                // line.
                adLoader = new c.b.b.c.a.e_2(context, new wt(new xt()), sp.a);
            }

            // AdMob request sent through a, whichever unit id was given.
            adLoader.a(app.ads.AdHelper.getAdmobRequest());
        }
    }

    /**
     * Background-layout loader. It fills the full view, media included, via populateNativeAdView.
     * Its listeners are inline: on failure it moves to reloadBackgroundNativeAd with adx_native. H
     * clears the cache and reloads this same unit.
     */
    public static void loadBackgroundNativeAd(Context context, FrameLayout layout, String adUnitId) {

        layout.removeAllViews();

        if (!app.ads.AdHelper.canShowAds(context)) {

            layout.setVisibility(View.GONE);
            return;
        }

        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.ad_unified_bg_native, layout, false);

        if (adView == null) {
            return;
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // already has cached native ads
        if (nativeAd != null && !adDismissed) {
            // The cached ad may come from a small-layout load; populateNativeAdView still fills
            // the media view here.
            populateNativeAdView(nativeAd, adView);
            layout.addView(adView);
        } else {

            m.e_2.s0(context);

            adDismissed = false;

            m.e_2.s(context, "context cannot be null");
            sq clientApi = uq.f.b;
            z50 adapterCreator = new z50();
            lr loaderBuilder = (lr) new nq(clientApi, context, adUnitId, adapterCreator).d(context, false);

            try {
                // The fill callback captures this call's adView and layout: it caches the ad,
                // fills the view, then adds it.
                loaderBuilder.N0(new e90(new c.b.b.c.a.c0.b_2.c_2() {
                    @Override
                    public void a(c.b.b.c.a.c0.b_2 ad) {
                        nativeAd = ad;
                        populateNativeAdView(ad, adView);
                        layout.addView(adView);
                    }
                }));
            } catch (RemoteException ex) {
                g1.j("Failed to add google native ad listener", ex);
            }

            try {

                loaderBuilder.O3(new kp(new c.b.b.c.a.c_2() {

                    @Override
                    public void d(LoadAdError loadAdError) {

                        // Checked again when the failure arrives, since adsStatus or connectivity
                        // can differ from when the request started.
                        if (app.ads.AdHelper.canShowAds(context)) {

                            String adxAdUnitId = AdPreferences.getPreference(context, "adx_native");

                            if (!app.ads.AdHelper.isEmpty(adxAdUnitId)) {

                                // The return keeps the container visible while the adx fallback
                                // loads.
                                reloadBackgroundNativeAd(context, layout, adxAdUnitId);
                                return;
                            }
                        }

                        // Reached when ads are off, there is no network, or adx_native is empty.
                        layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void H() {

                        // The cache is cleared before the reload, so the reload requests a new ad
                        // instead of reusing this one.
                        adDismissed = true;
                        AppOpenManager.skipNextAd = true;
                        nativeAd = null;

                        loadBackgroundNativeAd(context, layout, adUnitId);
                    }
                }));

            } catch (RemoteException ex) {
                g1.j("Failed to set AdListener.", ex);
            }

            try {
                adLoader = new c.b.b.c.a.e_2(context, loaderBuilder.h(), sp.a);

            } catch (RemoteException ex) {

                g1.g("Failed to build AdLoader.", ex);

                adLoader = new c.b.b.c.a.e_2(context, new wt(new xt()), sp.a);
            }

            adLoader.a(app.ads.AdHelper.getAdmobRequest());
        }
    }

    /**
     * Fallback form of loadBackgroundNativeAd that uses the adx request. A failure here hides the
     * container, as the primary path does when there is no fallback.
     */
    public static void reloadBackgroundNativeAd(Context context, FrameLayout layout, String adUnitId) {

        // The container is emptied first, so the failed primary attempt leaves nothing behind.
        layout.removeAllViews();

        if (!app.ads.AdHelper.canShowAds(context)) {

            layout.setVisibility(View.GONE);
            return;
        }

        NativeAdView adView = (NativeAdView) LayoutInflater.from(context)
                .inflate(R.layout.ad_unified_bg_native, layout, false);

        if (adView == null) {
            return;
        }

        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // already has cached native ads
        if (nativeAd != null && !adDismissed) {
            populateNativeAdView(nativeAd, adView);
            layout.addView(adView);
        } else {

            m.e_2.s0(context);

            adDismissed = false;

            m.e_2.s(context, "context cannot be null");
            sq clientApi = uq.f.b;
            z50 adapterCreator = new z50();
            // adUnitId here is the adx_native id passed by loadBackgroundNativeAd's failure
            // listener.
            lr loaderBuilder = (lr) new nq(clientApi, context, adUnitId, adapterCreator).d(context, false);

            try {
                loaderBuilder.N0(new e90(new c.b.b.c.a.c0.b_2.c_2() {
                    @Override
                    public void a(c.b.b.c.a.c0.b_2 ad) {
                        nativeAd = ad;
                        populateNativeAdView(ad, adView);
                        layout.addView(adView);
                    }
                }));
            } catch (RemoteException ex) {
                g1.j("Failed to add google native ad listener", ex);
            }

            try {

                loaderBuilder.O3(new kp(new c.b.b.c.a.c_2() {

                    @Override
                    public void d(LoadAdError loadAdError) {
                        // No further fallback: a second failure ends the chain with the container
                        // hidden.
                        layout.setVisibility(View.GONE);
                    }

                    @Override
                    public void H() {

                        adDismissed = true;
                        AppOpenManager.skipNextAd = true;
                        nativeAd = null;

                        // H reloads through this method with the same id, so after a dismissal the
                        // chain stays on the adx unit and the Ad Manager request.
                        reloadBackgroundNativeAd(context, layout, adUnitId);
                    }
                }));

            } catch (RemoteException ex) {
                g1.j("Failed to set AdListener.", ex);
            }

            try {
                adLoader = new c.b.b.c.a.e_2(context, loaderBuilder.h(), sp.a);

            } catch (RemoteException ex) {

                g1.g("Failed to build AdLoader.", ex);

                adLoader = new c.b.b.c.a.e_2(context, new wt(new xt()), sp.a);
            }

            // Ad Manager request, matching the adx unit this method receives.
            adLoader.b(app.ads.AdHelper.getAdxRequest().a);

        }
    }

    /**
     * Fills every asset of the background layout, media view included. Optional assets that are
     * null are set INVISIBLE, not GONE, so the layout keeps its space. setNativeAd is called after
     * all assets are filled, then the media content's video controller is inspected.
     */
    public static void populateNativeAdView(c.b.b.c.a.c0.b_2 nativeAd, NativeAdView adView) {
        MediaView mediaView = adView.findViewById(R.id.ad_media);
        // Registered here because the background loaders do not register a media view.
        adView.setMediaView(mediaView);

        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());

        TextView bodyView = (TextView) adView.getBodyView();
        String body;
        try {
            // Body and call-to-action text come through the c90 cast. A RemoteException leaves the
            // text null, which clears the view instead of keeping an earlier ad's text.
            body = ((c90) nativeAd).a.k();
        } catch (RemoteException ex) {
            g1.g("", ex);
            body = null;
        }
        bodyView.setText(body);

        Button cta = (Button) adView.getCallToActionView();
        String ctaText;
        try {
            ctaText = ((c90) nativeAd).a.o();
        } catch (RemoteException ex) {
            g1.g("", ex);
            ctaText = null;
        }
        cta.setText(ctaText);

        // Set other ad assets.
        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());
        // Needs R.id.ad_media in the inflated layout; without it getMediaView returns null here.
        adView.getMediaView().setMediaContent(nativeAd.c());

        // The icon is hidden with INVISIBLE, so the row keeps its height when an ad has no icon.
        if (((c90) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((c90) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.d() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.f());
        }

        // The rating is converted with floatValue, so 4.5 becomes 4.5f on the RatingBar.
        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called last, once every asset view holds this ad's content.
        adView.setNativeAd(nativeAd);

        st mediaContent = (st) nativeAd.c();

        try {
            // mediaContent.b is updated from mediaContent.a.n() only when that value is non-null;
            // a RemoteException is logged and filling continues.
            if (mediaContent.a.n() != null) {
                mediaContent.b.b(mediaContent.a.n());
            }
        } catch (RemoteException e) {
            g1.g("Exception occurred while getting video controller", e);
        }

        r videoController = mediaContent.b;

        boolean hasVideoContent = false;

        // b_4 is read under the lock on videoController.a; a non-null value counts as video
        // content.
        synchronized (videoController.a) {
            if (videoController.b_4 != null) {
                hasVideoContent = true;
            }
        }

        if (hasVideoContent) {
            videoController.a(new r.a_2() {
                @Override
                public void a() {

                }
            });
        }
    }

    /**
     * Small-layout form of populateNativeAdView. It skips the media view and video controller,
     * because the small loaders register no media view. The same null-to-INVISIBLE rule applies to
     * optional assets.
     */
    public static void populateSimpleAdView(c.b.b.c.a.c0.b_2 nativeAd, NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.b());

        TextView bodyView = (TextView) adView.getBodyView();
        String body;
        try {
            body = ((c90) nativeAd).a.k();
        } catch (RemoteException ex) {
            g1.g("", ex);
            body = null;
        }
        bodyView.setText(body);

        Button cta = (Button) adView.getCallToActionView();

        // Starts as null, so a RemoteException leaves the button text empty.
        String ctaText = null;
        try {
            ctaText = ((c90) nativeAd).a.o();
        } catch (RemoteException ex) {
            g1.g("", ex);
        }
        cta.setText(ctaText);

        if (((c90) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((c90) nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.d() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.d());
        }

        if (nativeAd.f() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.f());
        }

        if (nativeAd.e() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.e().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Bound last, as in populateNativeAdView.
        adView.setNativeAd(nativeAd);
    }

    /**
     * Replaces the container's children with a new banner of size g_2.h for adx_banner and starts
     * it with the Ad Manager request. An empty adx_banner hides the container. This method makes
     * no adsStatus or network check, unlike the native loaders.
     */
    public static void loadBannerAd(Context context, FrameLayout adContainerView) {

        String adUnitId = AdPreferences.getPreference(context, "adx_banner");

        if (!app.ads.AdHelper.isEmpty(adUnitId)) {

            // A new view is made on every call, so each call starts a fresh request and removes
            // the previous banner from the container.
            k adView = new i(context);
            adView.setAdSize(g_2.h);
            adView.setAdUnitId(adUnitId);
            adView.a(app.ads.AdHelper.getAdxRequest());

            adContainerView.removeAllViews();
            adContainerView.addView(adView);
        } else {
            adContainerView.setVisibility(View.GONE);
        }
    }
}
