// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback under its
// obfuscated name: b = onAdLoaded, a = onAdFailedToLoad.
package c.b.b.c.a.t;

import com.google.android.gms.ads.LoadAdError;

public abstract class d_2 {

    public void a(LoadAdError loadAdError) {
    }

    public void b(c_2 interstitialAd) {
    }
}
