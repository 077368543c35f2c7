// Stand-in for com.google.firebase.FirebaseApp under its obfuscated name: c = initializeApp(context)
// (MyApplication calls it, in place of Firebase's own start-up provider), b = getInstance,
// a = checkNotDeleted, d = its component container (a(type) = get).
package c.b.d;

import android.content.Context;

import c.b.d.q.o;

public class a_2 {

    public static a_2 instance;

    public final Context context;
    public final Components d;

    public a_2(Context context) {
        this.context = context;
        this.d = new Components(context);
    }

    public static a_2 c(Context context) {
        instance = new a_2(context.getApplicationContext());
        return instance;
    }

    public static a_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public void a() {
    }

    public static class Components {
        public final Context context;
        public o remoteConfig;

        public Components(Context context) {
            this.context = context;
        }

        public synchronized <T> T a(Class<T> type) {
            if (type != o.class) {
                throw new IllegalArgumentException("No stand-in component for " + type.getName());
            }
            if (remoteConfig == null) {
                remoteConfig = new o(context);
            }
            return type.cast(remoteConfig);
        }
    }
}
