// Stand-in for com.google.android.gms.ads.AdError under its obfuscated name. The real-named
// AdError extends it (and LoadAdError extends both), so one error object serves both names.
package c.b.b.c.a;

public class a_2 {

    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
