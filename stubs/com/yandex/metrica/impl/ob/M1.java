// Stand-in for AppMetrica's network task counter under its obfuscated name (type only).
package com.yandex.metrica.impl.ob;

public class M1 {
}
