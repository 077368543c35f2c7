// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under its obfuscated name:
// b = its background executor, e = defaults cache, f = fetch handler, g = get handler,
// a = activate (the fetched values become the active ones).
package c.b.d.q;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import c.b.b.c.k.i;
import c.b.d.q.q.e;
import c.b.d.q.q.k;
import c.b.d.q.q.m;

public class g_2 {

    public final Executor b = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "remote-config");
        thread.setDaemon(true);
        return thread;
    });
    public final e e = new e();
    public final k f;
    public final m g;

    public g_2(Context context) {
        f = new k(context, b);
        g = new m(new e(), e, b);
    }

    /**
     * Unlike Firebase, this answers true even when nothing newer was fetched.
     */
    public i<Boolean> a() {
        c.b.d.q.q.f_2 fetched = m.a(f.f);
        if (fetched == null) {
            return c.b.b.c.e.p.f_2.g(false);
        }
        g.c_4.e(fetched);
        return c.b.b.c.e.p.f_2.g(true);
    }
}
