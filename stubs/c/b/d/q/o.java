// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent under its obfuscated name:
// c = the default FirebaseRemoteConfig.
package c.b.d.q;

import android.content.Context;

public class o {

    public final Context context;
    public g_2 remoteConfig;

    public o(Context context) {
        this.context = context;
    }

    public synchronized g_2 c() {
        if (remoteConfig == null) {
            remoteConfig = new g_2(context);
        }
        return remoteConfig;
    }
}
