// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback under its
// obfuscated name: b = onAdLoaded, a = onAdFailedToLoad.
package c.b.b.c.a.a0;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {

    public void b(a_2 interstitialAd) {
    }

    public void a(LoadAdError loadAdError) {
    }
}
