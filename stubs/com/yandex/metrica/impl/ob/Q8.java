// Stand-in for AppMetrica's storage under its obfuscated name (type only).
package com.yandex.metrica.impl.ob;

public class Q8 {
}
