// Stand-in for androidx.appcompat.app.AppCompatActivity under its obfuscated name.
package b.b.k;

import androidx.activity.OnBackPressedDispatcher;

import b.n.d.c0;
import b.n.d.p;

public class j extends p {

    /** The activity's back dispatcher (getOnBackPressedDispatcher()). */
    public final OnBackPressedDispatcherRef f = new OnBackPressedDispatcherRef();

    /** getSupportFragmentManager() */
    public c0 G() { return new c0(getSupportFragmentManager()); }

    public class OnBackPressedDispatcherRef {
        /** onBackPressed() */
        public void a() {
            OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
            dispatcher.onBackPressed();
        }
    }
}
