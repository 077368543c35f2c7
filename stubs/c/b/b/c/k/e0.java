// Stand-in for the Play services Tasks implementation (zzw) under its obfuscated name: b_4 = its
// listener queue (a = add), n = flushIfComplete, j = onSuccessTask. Listeners run once the task
// completes; continuations run on the executor they are given.
package c.b.b.c.k;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class e0<T> extends i<T> {

    public final Queue b_4 = new Queue();

    private final List<Consumer<e0<T>>> listeners = new ArrayList<>();
    private boolean complete;
    public T result;
    public Exception error;

    public class Queue {
        public void a(z<T, ?> listener) {
            synchronized (e0.this) {
                listeners.add(listener::a);
            }
        }
    }

    /**
     * Completing twice here overwrites the result, while Play services tasks throw once already
     * complete.
     */
    public void complete(T value) {
        synchronized (this) {
            result = value;
            complete = true;
        }
        n();
    }

    public void fail(Exception exception) {
        synchronized (this) {
            error = exception;
            complete = true;
        }
        n();
    }

    /** Completes this task the way the given (completed) task did. */
    public void copy(e0<T> done) {
        if (done.error != null) {
            fail(done.error);
        } else {
            complete(done.result);
        }
    }

    /** Runs the listener once this task is complete (at once when it already is). */
    public void whenDone(Consumer<e0<T>> listener) {
        synchronized (this) {
            listeners.add(listener);
        }
        n();
    }

    public void n() {
        List<Consumer<e0<T>>> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Consumer<e0<T>> listener : ready) {
            listener.accept(this);
        }
    }

    @Override
    public <R> i<R> f(Executor executor, a<T, i<R>> continuation) {
        e0<R> next = new e0<>();
        whenDone(done -> executor.execute(() -> {
            try {
                ((e0<R>) continuation.a(done)).whenDone(next::copy);
            } catch (Exception e) {
                next.fail(e);
            }
        }));
        return next;
    }

    public <R> i<R> j(Executor executor, h<T, R> continuation) {
        e0<R> next = new e0<>();
        b_4.a(new z<>(executor, continuation, next));
        n();
        return next;
    }

    @Override
    public i<T> b(d_2<T> listener) {
        whenDone(done -> k.a.execute(() -> listener.a(done)));
        return this;
    }

    @Override
    public synchronized boolean i() {
        return complete && error == null;
    }
}
