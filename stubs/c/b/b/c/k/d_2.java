// Stand-in for com.google.android.gms.tasks.OnCompleteListener under its obfuscated name
// (a = onComplete).
package c.b.b.c.k;

public interface d_2<T> {
    void a(i<T> task);
}
