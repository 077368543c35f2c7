// Stand-in for the library statics the ads code reaches through b.b.k.m.e_2:
// Preconditions.checkNotNull and the ads SDK's init check.
package b.b.k;

import android.content.Context;

public class m {

    public static class e_2 {

        /** Preconditions.checkNotNull(obj, message) */
        public static Object s(Object obj, String message) {
            if (obj == null) {
                throw new NullPointerException(message);
            }
            return obj;
        }

        /**
         * The ads SDK's init check before an ad loader is built. The stand-in ad SDK needs no
         * init, so there is nothing to check.
         */
        public static void s0(Context context) {
        }
    }
}
