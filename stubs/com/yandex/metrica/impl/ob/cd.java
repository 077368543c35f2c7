// Stand-in for AppMetrica's storage-backed request holder under its obfuscated name.
package com.yandex.metrica.impl.ob;

public class cd {

    public final Q8 storage;
    public final String value;

    public cd(Q8 storage, String value) {
        this.storage = storage;
        this.value = value;
    }
}
