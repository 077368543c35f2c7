// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler under its obfuscated
// name: h = metadata (a = its preferences), j = default minimum fetch interval, f = fetched cache,
// c_4 = executor; b(..) = fetch. The fetch answers the values of the settings file
// remote_config.properties (from the classpath, else stubs/remote_config.properties under the
// working directory) and stores them in the fetched cache.
package c.b.d.q.q;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Date;
import java.util.Properties;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import c.b.b.c.k.e0;
import c.b.b.c.k.i;

public class k {

    public static final long j = 43200L;

    public final Metadata h;
    public final e f = new e();
    public final Executor c_4;

    public k(Context context, Executor executor) {
        this.h = new Metadata(context.getSharedPreferences("frc_settings", Context.MODE_PRIVATE));
        this.c_4 = executor;
    }

    public static class Metadata {
        public final SharedPreferences a;

        public Metadata(SharedPreferences prefs) {
            this.a = prefs;
        }
    }

    /**
     * Ignores the minimum interval and the cached values, whereas Firebase skips the fetch until
     * the interval has passed.
     */
    public static i<f_2> b(k handler, long minimumFetchInterval, i<f_2> cached) {
        try {
            Properties settings = new Properties();
            InputStream in = k.class.getResourceAsStream("/remote_config.properties");
            if (in == null) {
                in = new FileInputStream(new File("stubs", "remote_config.properties"));
            }
            try (InputStream stream = in) {
                settings.load(stream);
            }
            JSONObject values = new JSONObject();
            for (String key : settings.stringPropertyNames()) {
                values.put(key, settings.getProperty(key));
            }
            return handler.f.e(new f_2(values, new Date(), null, null));
        } catch (Exception e) {
            e0<f_2> failed = new e0<>();
            failed.fail(e);
            return failed;
        }
    }
}
