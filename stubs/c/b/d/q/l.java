// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings under its obfuscated
// name; b_2 = its Builder (a = fetch timeout, b = minimum fetch interval, in seconds).
package c.b.d.q;

public class l {

    public final long a;
    public final long b;

    public l(b_2 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static class b_2 {
        public long a = 60L;
        public long b = 43200L;
    }
}
