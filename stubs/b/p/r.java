// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under its obfuscated name: i is the
// process owner, i.f its lifecycle and i.f.b_4 that lifecycle's current state, kept in step
// with the real ProcessLifecycleOwner.
package b.p;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

public class r {

    public static final r i = new r();

    public final Registry f = new Registry();

    public static class Registry {
        public b.p.e_2.b_2 b_4;
    }

    static {
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        i.f.b_4 = b.p.e_2.b_2.valueOf(lifecycle.getCurrentState().name());
        lifecycle.addObserver((LifecycleEventObserver) (owner, event) ->
                i.f.b_4 = b.p.e_2.b_2.valueOf(owner.getLifecycle().getCurrentState().name()));
    }
}
