// Stand-in for com.google.android.gms.ads.AdView under its obfuscated name.
package c.b.b.c.a;

import android.content.Context;

public class i extends k {

    public i(Context context) {
        super(context);
    }
}
