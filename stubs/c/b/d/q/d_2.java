// Stand-in for the continuation of FirebaseRemoteConfig.fetch under its obfuscated name
// (a: the fetched values -> a task with no result).
package c.b.d.q;

import c.b.b.c.k.h;

public class d_2 {

    public static final h<c.b.d.q.q.f_2, Void> a = container -> c.b.b.c.e.p.f_2.g(null);
}
