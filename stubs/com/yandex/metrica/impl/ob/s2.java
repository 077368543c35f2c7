// Stand-in for AppMetrica's lifecycle-like interface under its obfuscated name (b = stop tasks).
package com.yandex.metrica.impl.ob;

public interface s2 {
    void a();

    void b();
}
