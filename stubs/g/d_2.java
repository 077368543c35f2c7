// Stand-in for retrofit2.Call under its obfuscated name: a = enqueue, cancel = cancel. The form
// POST runs off the main thread with HttpURLConnection, the answer is parsed with Gson, and the
// callback is answered on the main thread, as Retrofit does on Android.
package g;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class d_2<T> {

    private static final Executor NETWORK = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "retrofit-call");
        thread.setDaemon(true);
        return thread;
    });

    public final String url;
    public final String form;
    public final Type responseType;
    public volatile boolean canceled;
    public volatile HttpURLConnection connection;

    public d_2(String url, String form, Type responseType) {
        this.url = url;
        this.form = form;
        this.responseType = responseType;
    }

    public void a(f_2<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            try {
                c0<T> response = execute();
                main.post(() -> callback.a(this, response));
            } catch (Exception e) {
                main.post(() -> callback.b(this, e));
            }
        });
    }

    public c0<T> execute() throws IOException {
        if (canceled) {
            throw new IOException("Canceled");
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        connection = conn;
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                return new c0<>(code, null);
            }
            try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                T body = new Gson().fromJson(reader, responseType);
                return new c0<>(code, body);
            }
        } finally {
            conn.disconnect();
        }
    }

    public void cancel() {
        canceled = true;
        HttpURLConnection conn = connection;
        if (conn != null) {
            conn.disconnect();
        }
    }
}
