// Stand-in for com.google.android.gms.ads.VideoController under its obfuscated name: a = its lock,
// b_4 = the internal controller (null: the ad has no video), b(..) sets it, a(callbacks) =
// setVideoLifecycleCallbacks. The stand-in ads have no video.
package c.b.b.c.a;

public class r {

    public final Object a = new Object();
    public Object b_4;
    public a_2 callbacks;

    public void b(Object controller) {
        synchronized (a) {
            b_4 = controller;
        }
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    /** VideoController.VideoLifecycleCallbacks; a = onVideoEnd. */
    public abstract static class a_2 {
        public void a() {
        }
    }
}
