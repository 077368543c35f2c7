// Stand-in for com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler under its
// obfuscated name: c_4 = activated cache, d = defaults cache, a = the registered listeners
// (none are registered here), b = their executor; a(cache) = the cache's values, b(..) = tell a
// listener which value was read.
package c.b.d.q.q;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

import c.b.b.c.e.p.b_2;

public class m {

    public final e c_4;
    public final e d;
    public final Set<b_2<String, f_2>> a = new HashSet<>();
    public final Executor b;

    public m(e activated, e defaults, Executor executor) {
        this.c_4 = activated;
        this.d = defaults;
        this.b = executor;
    }

    public static f_2 a(e cache) {
        return cache.container;
    }

    public static void b(b_2<String, f_2> listener, String key, f_2 container) {
        listener.a(key, container);
    }
}
