// Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads). Field a is the SDK's
// internal request the loaders take; here it is the request itself. The stand-in ad service lives
// here: every load is answered on the main thread (as the SDK does) with a placeholder ad, or with a
// no-fill error while noFill is set.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {

    public final AdRequest a = this;

    /** Test switch: while true every ad request fails with no-fill. */
    public static boolean noFill;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }

    /**
     * Answers one load on the main thread: onLoaded with the placeholder ad, or onFailed with a
     * no-fill error when noFill was set at request time.
     */
    public static void answer(Runnable onLoaded, Consumer<LoadAdError> onFailed) {
        final boolean fail = noFill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fail) {
                onFailed.accept(new LoadAdError(LoadAdError.NO_FILL, "No fill (stand-in ad service)."));
            } else {
                onLoaded.run();
            }
        });
    }
}
