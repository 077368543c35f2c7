// Stand-in for the continuation of FirebaseRemoteConfig.setDefaultsAsync under its obfuscated
// name (a: the stored defaults -> a task with no result).
package c.b.d.q;

import c.b.b.c.k.h;

public class f_2 {

    public static final h<c.b.d.q.q.f_2, Void> a = container -> c.b.b.c.e.p.f_2.g(null);
}
