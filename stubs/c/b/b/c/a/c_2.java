// Stand-in for com.google.android.gms.ads.AdListener under its obfuscated name:
// d = onAdFailedToLoad, H = onAdClicked (the stand-in ads are never clicked).
package c.b.b.c.a;

public abstract class c_2 {

    public void d(m loadAdError) {
    }

    public void H() {
    }
}
