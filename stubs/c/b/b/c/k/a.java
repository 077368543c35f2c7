// Stand-in for com.google.android.gms.tasks.Continuation under its obfuscated name (a = then).
package c.b.b.c.k;

public interface a<T, R> {
    R a(i<T> task) throws Exception;
}
