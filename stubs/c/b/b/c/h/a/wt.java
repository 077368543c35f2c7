// Stand-in for the Google Mobile Ads internal IAdLoader under its obfuscated name. Built from a
// loader builder (lr.h) it answers each load through AdRequest's stand-in ad service: the
// placeholder native ad to the native listener, a no-fill error to the ad listener. Built from
// xt (the SDK's fallback when building fails) it is a placeholder that answers nothing.
package c.b.b.c.h.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

public class wt {

    public final lr builder;

    public wt(xt placeholder) {
        this.builder = null;
    }

    public wt(lr builder) {
        this.builder = builder;
    }

    public void a(Context context) {
        if (builder == null) {
            return;
        }
        AdRequest.answer(() -> {
            if (builder.nativeListener != null) builder.nativeListener.a.a(new c90());
        }, error -> {
            if (builder.adListener != null) builder.adListener.a.d(error);
        });
    }
}
