// Stand-in for com.google.android.gms.ads.AdError (Google Mobile Ads); it is also the
// obfuscated c.b.b.c.a.a_2 the interstitial callbacks receive.
package com.google.android.gms.ads;

public class AdError extends c.b.b.c.a.a_2 {

    public AdError(int code, String message) {
        super(code, message);
    }

    public int getCode() {
        return a;
    }

    public String getMessage() {
        return b;
    }
}
