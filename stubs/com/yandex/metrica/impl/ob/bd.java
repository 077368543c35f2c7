// Stand-in for AppMetrica's request data holder under its obfuscated name.
package com.yandex.metrica.impl.ob;

public class bd {

    public final cd holder;
    public final String value;

    public bd(cd holder, String value) {
        this.holder = holder;
        this.value = value;
    }
}
