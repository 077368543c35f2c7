// Stand-in for com.google.android.gms.tasks.Task under its obfuscated name: f = continueWithTask,
// b = addOnCompleteListener (answered on the main thread), i = isSuccessful. The one
// implementation is e0.
package c.b.b.c.k;

import java.util.concurrent.Executor;

public abstract class i<T> {

    public abstract <R> i<R> f(Executor executor, a<T, i<R>> continuation);

    public abstract i<T> b(d_2<T> listener);

    public abstract boolean i();
}
