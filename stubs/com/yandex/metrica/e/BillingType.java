// Stand-in for AppMetrica's billing product type.
package com.yandex.metrica.e;

public enum BillingType {
    INAPP,
    SUBS
}
