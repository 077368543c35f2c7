// Stand-in for com.google.android.gms.ads.admanager.AdManagerInterstitialAd under its obfuscated
// name; an InterstitialAd (c = show, b = setFullScreenContentCallback).
package c.b.b.c.a.t;

public class c_2 extends c.b.b.c.a.a0.a_2 {
}
