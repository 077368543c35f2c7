// Stand-in for com.google.android.gms.tasks.SuccessContinuation under its obfuscated name
// (a = then, given the result of a successful task).
package c.b.b.c.k;

public interface h<T, R> {
    i<R> a(T result) throws Exception;
}
