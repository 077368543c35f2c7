// Stand-in for AppMetrica's BillingInfoStorage under its obfuscated name (type only).
package com.yandex.metrica.impl.store;

public class s {
}
