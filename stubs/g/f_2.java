// Stand-in for retrofit2.Callback under its obfuscated name: a = onResponse, b = onFailure.
package g;

public interface f_2<T> {
    void a(d_2<T> call, c0<T> response);

    void b(d_2<T> call, Throwable t);
}
