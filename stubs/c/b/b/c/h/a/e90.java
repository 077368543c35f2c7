// Stand-in for the Google Mobile Ads internal wrapper of OnNativeAdLoadedListener under its
// obfuscated name.
package c.b.b.c.h.a;

import c.b.b.c.a.c0.b_2;

public class e90 {

    public final b_2.c_2 a;

    public e90(b_2.c_2 listener) {
        this.a = listener;
    }
}
