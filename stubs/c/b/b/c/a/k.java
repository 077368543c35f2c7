// Stand-in for com.google.android.gms.ads.BaseAdView under its obfuscated name (a = loadAd): a
// FrameLayout that shows a one-line placeholder banner once the stand-in ad service fills the
// request, or tells its listener (d) when the request fails.
package c.b.b.c.a;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

public class k extends FrameLayout {

    public g_2 adSize;
    public String adUnitId;
    public c_2 adListener;

    public k(Context context) {
        super(context);
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c_2 adListener) {
        this.adListener = adListener;
    }

    /**
     * Needs no ad size or unit id; the real loadAd throws without them.
     */
    public void a(AdRequest request) {
        AdRequest.answer(() -> {
            TextView text = new TextView(getContext());
            text.setText("Stand-in banner ad");
            removeAllViews();
            addView(text);
        }, error -> {
            if (adListener != null) adListener.d(error);
        });
    }
}
