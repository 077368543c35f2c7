// Stand-in for androidx.fragment.app.FragmentTransaction under its obfuscated name: wraps the real one.
package b.n.d;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class k0 {

    public final FragmentTransaction a;

    public k0(FragmentTransaction transaction) { a = transaction; }

    /** add(containerId, fragment, tag); op 1 is the add operation. */
    public k0 h(int containerId, Fragment fragment, String tag, int op) {
        a.add(containerId, fragment, tag);
        return this;
    }

    /** hide(fragment) */
    public k0 i(Fragment fragment) {
        a.hide(fragment);
        return this;
    }

    /** show(fragment) */
    public k0 k(Fragment fragment) {
        a.show(fragment);
        return this;
    }

    /** commit() */
    public int e() { return a.commit(); }
}
