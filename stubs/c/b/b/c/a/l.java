// Stand-in for com.google.android.gms.ads.FullScreenContentCallback under its obfuscated name:
// a = onAdDismissedFullScreenContent, b = onAdFailedToShowFullScreenContent,
// c = onAdShowedFullScreenContent.
package c.b.b.c.a;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class l extends FullScreenContentCallback {

    public void a() {
    }

    public void b(a_2 adError) {
    }

    public void c() {
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        a();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        b(adError);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        c();
    }
}
