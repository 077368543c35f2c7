// Stand-in for com.google.android.gms.ads.AdListener under its obfuscated name:
// d = onAdFailedToLoad, H = onAdClicked (the stand-in ads are never clicked).
package c.b.b.c.a;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {

    public void d(LoadAdError loadAdError) {
    }

    public void H() {
    }
}
