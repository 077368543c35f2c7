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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {

    public FullScreenContentCallback callback;

    public static void a(Context context, String adUnitId, AdRequest request, b_2 loadCallback) {
        AdRequest.answer(() -> loadCallback.b(new a_2()), loadCallback::a);
    }

    public void b(FullScreenContentCallback callback) {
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
