// Stand-in for AppMetrica's billing info listener under its obfuscated name (type only).
package com.yandex.metrica.impl.store;

public interface j {
}
