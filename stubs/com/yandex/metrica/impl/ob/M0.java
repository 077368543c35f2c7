// Stand-in for AppMetrica's reporter under its obfuscated name: e = reportEvent(name, json),
// which logs the event and keeps nothing.
package com.yandex.metrica.impl.ob;

import android.util.Log;

public class M0 {

    public void e(String eventName, String value) {
        Log.i("AppMetrica", "Event " + eventName + ": " + value);
    }
}
