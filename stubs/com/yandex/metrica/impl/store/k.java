// Stand-in for AppMetrica's BillingMonitor interface under its obfuscated name: a() = start
// (session resumed), a(listener) = set the billing listener.
package com.yandex.metrica.impl.store;

public interface k {
    void a();

    void a(j listener);
}
