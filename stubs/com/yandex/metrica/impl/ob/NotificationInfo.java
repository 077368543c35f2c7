// Stand-in for AppMetrica's notification info: a = category, b = action titles, c_4 = big text,
// d = info text, e = sub text, f = summary text, g = text, h = title, i = big title, j = ticker text.
package com.yandex.metrica.impl.ob;

import java.util.ArrayList;
import java.util.Collection;

public class NotificationInfo {
    public String a, c_4, d, e, f, g, h, i, j;
    public Collection<String> b = new ArrayList<>();
}
