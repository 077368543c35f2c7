// Stand-in for AppMetrica's pending purchase events holder under its obfuscated name (type only).
package com.yandex.metrica.impl.store;

public class q {
}
