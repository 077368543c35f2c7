// Stand-in for AppMetrica's notification filter under its obfuscated name: a(n) = suppress n;
// the stand-in suppresses none.
package com.yandex.metrica.impl.ob;

public class nl {

    public boolean a(ol notification) {
        return false;
    }
}
