// Stand-in for AppMetrica's periodic collector base under its obfuscated name (a = collect).
package com.yandex.metrica.impl.ob;

import org.json.JSONException;

public abstract class Kl {
    public abstract void a() throws JSONException;
}
