// Stand-in for AppMetrica's public logger base under its obfuscated name: b() = the log tag,
// b(message) = log the message (after the prefix) with android.util.Log.
package com.yandex.metrica.impl.ob;

import android.util.Log;

public class Al {

    public final String prefix;

    public Al(String prefix) {
        this.prefix = prefix;
    }

    public String b() {
        return "AppMetrica";
    }

    public void b(String message) {
        Log.i(b(), prefix + message);
    }
}
