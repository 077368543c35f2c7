// Stand-in for AppMetrica's reporter: e = reportEvent(name, json),
// which logs the event and keeps nothing.
package com.yandex.metrica.impl.ob;

import android.util.Log;

public class Reporter {

    public void e(String eventName, String value) {
        Log.i("AppMetrica", "Event " + eventName + ": " + value);
    }
}
