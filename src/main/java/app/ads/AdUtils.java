package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Small helpers used by RemoteConfigHelper.
 */
public class AdUtils {

    /**
     * The app's hidden literals stay hidden: nothing is decoded, so the answer is always "" and
     * callers fall back to the value stored from remote config.
     */
    public static String decode(String encoded) {
        return "";
    }

    public static boolean isEmpty(String value) {
        // Whitespace-only text counts as non-empty, so a blank unit id is still used.
        return value == null || value.length() == 0;
    }

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated the same as having no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
