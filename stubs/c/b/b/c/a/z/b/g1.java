// Stand-in for the Google Mobile Ads internal log helper under its obfuscated name
// (j = warning, g = error), writing to android.util.Log.
package c.b.b.c.a.z.b;

import android.util.Log;

public class g1 {

    public static void j(String message, Throwable throwable) {
        Log.w("Ads", message, throwable);
    }

    public static void g(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
