// Stand-in for com.google.android.gms.ads.nativead.NativeAd under its obfuscated name:
// a = getAdvertiser, b = getHeadline, c = getMediaContent, d = getPrice, e = getStarRating,
// f = getStore; c_2 = OnNativeAdLoadedListener (a = onNativeAdLoaded).
package c.b.b.c.a.c0;

import c.b.b.c.h.a.st;

public abstract class b_2 {

    public abstract String a();

    public abstract String b();

    public abstract st c();

    public abstract String d();

    public abstract Double e();

    public abstract String f();

    public interface c_2 {
        void a(b_2 nativeAd);
    }
}
