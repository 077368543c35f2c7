// Stand-in for com.google.android.gms.ads.FullScreenContentCallback (Google Mobile Ads). The
// obfuscated c.b.b.c.a.l extends it and maps these real names onto its a/b/c.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
