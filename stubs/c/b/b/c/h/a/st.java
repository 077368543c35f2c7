// Stand-in for the Google Mobile Ads internal MediaContent under its obfuscated name: a = its
// internal content (n = the ad's video controller, null: no video), b = its VideoController.
package c.b.b.c.h.a;

import android.os.RemoteException;

import c.b.b.c.a.r;

public class st {

    public final Content a = new Content();
    public final r b = new r();

    public static class Content {
        public Object n() throws RemoteException {
            return null;
        }
    }
}
