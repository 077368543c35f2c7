// Stand-in for the continuation of FirebaseRemoteConfig.fetchAndActivate under its obfuscated
// name: once the fetch succeeded, activate.
package c.b.d.q;

import c.b.b.c.k.h;
import c.b.b.c.k.i;

public class b_2 implements h<Void, Boolean> {

    public final g_2 remoteConfig;

    public b_2(g_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public i<Boolean> a(Void unused) {
        return remoteConfig.a();
    }
}
