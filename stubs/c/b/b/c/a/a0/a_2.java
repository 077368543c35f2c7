// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd under its obfuscated name:
// a = load (answered by AdRequest's stand-in ad service), c = show, b = setFullScreenContentCallback.
// show reports the placeholder ad as shown and then dismissed, on the main thread, to whatever
// callback is set by then.
package c.b.b.c.a.a0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import c.b.b.c.a.f_2;
import c.b.b.c.a.l;

import com.google.android.gms.ads.AdRequest;

public class a_2 {

    public l callback;

    public static void a(Context context, String adUnitId, f_2 request, b_2 loadCallback) {
        AdRequest.answer(() -> loadCallback.b(new a_2()), loadCallback::a);
    }

    public void b(l callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        Toast.makeText(activity, "Stand-in interstitial ad", Toast.LENGTH_SHORT).show();
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        main.post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }
}
