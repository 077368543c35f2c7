// Stand-in for AppMetrica's billing product type (BillingType) under its obfuscated name.
package com.yandex.metrica.e;

public enum e_2 {
    INAPP,
    SUBS
}
