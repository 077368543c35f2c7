// Stand-in for com.google.android.gms.tasks.Tasks under its obfuscated (relocated) name:
// a = call(executor, callable), run on that executor; g = forResult.
package c.b.b.c.e.p;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import c.b.b.c.k.e0;
import c.b.b.c.k.i;

public class f_2 {

    public static <T> i<T> a(Executor executor, Callable<T> callable) {
        e0<T> task = new e0<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call());
            } catch (Exception e) {
                task.fail(e);
            }
        });
        return task;
    }

    public static <T> i<T> g(T result) {
        e0<T> task = new e0<>();
        task.complete(result);
        return task;
    }
}
