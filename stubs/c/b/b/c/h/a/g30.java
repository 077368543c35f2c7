// Stand-in for the Google Mobile Ads internal AdManagerInterstitialAd loader under its obfuscated
// name (what AdManagerInterstitialAd.load calls): d = load, answered by AdRequest's stand-in ad
// service.
package c.b.b.c.h.a;

import android.content.Context;

import c.b.b.c.a.t.c_2;
import c.b.b.c.a.t.d_2;

import com.google.android.gms.ads.AdRequest;

public class g30<T> {

    public final Context context;
    public final String adUnitId;

    public g30(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void d(AdRequest request, d_2 loadCallback) {
        AdRequest.answer(() -> loadCallback.b(new c_2()), loadCallback::a);
    }
}
