// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient under its obfuscated
// name, kept in memory: e = put, b = get (both as completed tasks).
package c.b.d.q.q;

import c.b.b.c.k.i;

public class e {

    volatile f_2 container;

    public i<f_2> e(f_2 container) {
        this.container = container;
        return c.b.b.c.e.p.f_2.g(container);
    }

    public i<f_2> b() {
        return c.b.b.c.e.p.f_2.g(container);
    }
}
