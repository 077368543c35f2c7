// Stand-in for com.google.android.gms.ads.LoadAdError under its obfuscated name; the real-named
// LoadAdError extends it, so a failed load reaches both kinds of callback with one object.
package c.b.b.c.a;

import com.google.android.gms.ads.AdError;

public class m extends AdError {

    public m(int code, String message) {
        super(code, message);
    }
}
