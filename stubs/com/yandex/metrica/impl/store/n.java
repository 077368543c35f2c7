// Stand-in for AppMetrica's BillingConfig under its obfuscated name (type only).
package com.yandex.metrica.impl.store;

public class n {
}
