// Stand-in for com.google.android.gms.common.util.BiConsumer under its obfuscated name (a = accept).
package c.b.b.c.e.p;

public interface b_2<T, U> {
    void a(T t, U u);
}
