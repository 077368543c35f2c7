// Stand-in for AppMetrica's collection helper under its obfuscated name: b = isNullOrEmpty.
package com.yandex.metrica.impl.ob;

import java.util.Collection;

public class G2 {

    public static boolean b(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
