// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads), joined with the
// obfuscated c.b.b.c.a.m.
package com.google.android.gms.ads;

public class LoadAdError extends c.b.b.c.a.m {

    /** ERROR_CODE_NO_FILL: the request was fine but no ad was there to give. */
    public static final int NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
