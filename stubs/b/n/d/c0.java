// Stand-in for androidx.fragment.app.FragmentManager under its obfuscated name: wraps the real one.
package b.n.d;

import androidx.fragment.app.FragmentManager;

public class c0 {

    public final FragmentManager a;

    public c0(FragmentManager manager) { a = manager; }
}
