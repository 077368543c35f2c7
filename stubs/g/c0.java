// Stand-in for retrofit2.Response under its obfuscated name: a = isSuccessful (HTTP 2xx),
// b = body (null when not successful).
package g;

public class c0<T> {

    public final int code;
    public final T b;

    public c0(int code, T body) {
        this.code = code;
        this.b = body;
    }

    public boolean a() {
        return code >= 200 && code < 300;
    }
}
