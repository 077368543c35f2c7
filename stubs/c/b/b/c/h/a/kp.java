// Stand-in for the Google Mobile Ads internal client-side wrapper of AdListener under its
// obfuscated name.
package c.b.b.c.h.a;

import c.b.b.c.a.c_2;

public class kp {

    public final c_2 a;

    public kp(c_2 listener) {
        this.a = listener;
    }
}
