// Stand-in for com.google.android.gms.ads.AdLoader under its obfuscated name: a = loadAd(request),
// b = the internal load with request.a. Both hand the request to the loader built by the
// AdLoader.Builder internals (c.b.b.c.h.a.wt).
package c.b.b.c.a;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import c.b.b.c.h.a.sp;
import c.b.b.c.h.a.wt;

public class e_2 {

    public final Context context;
    public final wt loader;

    public e_2(Context context, wt loader, sp requestFactory) {
        this.context = context;
        this.loader = loader;
    }

    public void a(AdRequest request) {
        b(request.a);
    }

    public void b(AdRequest request) {
        // The request is ignored; the real AdLoader sends it with the load.
        loader.a(context);
    }
}
