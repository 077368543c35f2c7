// Stand-in for AppMetrica's network context holder under its obfuscated name.
package com.yandex.metrica.impl.ob;

import android.content.Context;

public class ad {

    public final Context context;

    public ad(Context context) {
        this.context = context;
    }
}
