// Stand-in for the Google Mobile Ads internal creator used by AdLoader.Builder under its
// obfuscated name: d = create the loader builder (c.b.b.c.h.a.lr) for the ad unit.
package c.b.b.c.h.a;

import android.content.Context;

public class nq {

    public final Context context;
    public final String adUnitId;

    public nq(sq clientApi, Context context, String adUnitId, z50 adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public lr d(Context context, boolean remote) {
        return new lr(this.context, adUnitId);
    }
}
