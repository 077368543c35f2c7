// Stand-in for the task body of FirebaseRemoteConfig.setConfigSettingsAsync under its obfuscated
// name: stores the settings in the fetch handler's metadata preferences.
package c.b.d.q;

import java.util.concurrent.Callable;

public class e_2 implements Callable<Void> {

    public final g_2 remoteConfig;
    public final l settings;

    public e_2(g_2 remoteConfig, l settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.f.h.a.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        return null;
    }
}
