// Stand-in for AppMetrica's notification filter: a(n) = suppress n; the stand-in suppresses none.
package com.yandex.metrica.impl.ob;

public class NotificationFilter {

    public boolean a(NotificationInfo notification) {
        return false;
    }
}
