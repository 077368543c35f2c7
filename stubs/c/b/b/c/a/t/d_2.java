// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback under its
// obfuscated name: b = onAdLoaded, a = onAdFailedToLoad.
package c.b.b.c.a.t;

import c.b.b.c.a.m;

public abstract class d_2 {

    public void a(m loadAdError) {
    }

    public void b(c_2 interstitialAd) {
    }
}
