// Stand-in for the Play services Tasks success-continuation listener (zzp) under its obfuscated
// name: when its source task completes it runs the continuation on its executor with the result
// and completes its target task like the task the continuation returns (or fails it like the
// source).
package c.b.b.c.k;

import java.util.concurrent.Executor;

public class z<T, R> {

    public final Executor executor;
    public final h<T, R> continuation;
    public final e0<R> target;

    public z(Executor executor, h<T, R> continuation, e0<R> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    public void a(e0<T> source) {
        executor.execute(() -> {
            if (source.error != null) {
                target.fail(source.error);
                return;
            }
            try {
                ((e0<R>) continuation.a(source.result)).whenDone(target::copy);
            } catch (Exception e) {
                target.fail(e);
            }
        });
    }
}
