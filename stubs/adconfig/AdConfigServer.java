// Stand-in for the remote ad-config server the app asks for its ad keys (that server can't be
// had). A JDK HttpServer on 127.0.0.1 answering the form POST of ApiService.fetchAd: for the
// package named in the settings file ad_config.json it answers that file (RestResponse's shape:
// status 1, ads_status, data with the ad keys); for any other pkg_name a status that is not 1.
// Port and path come from mPath in remote_config.properties, so the app's remote config points
// here. Files are read from the classpath, else from stubs/ under the working directory.
// Run: main() (prints the endpoint and serves until stopped); tests: start() ... stop().
package adconfig;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class AdConfigServer {

    public final int port;
    public final String path;
    public final String answer;
    public final String packageName;
    public HttpServer server;

    public AdConfigServer(int port, String path, String answer) {
        this.port = port;
        this.path = path;
        this.answer = answer;
        JsonObject json = JsonParser.parseString(answer).getAsJsonObject();
        this.packageName = json.has("package_name") ? json.get("package_name").getAsString() : "";
    }

    /** Starts a server on the port and path of mPath, answering ad_config.json. */
    public static AdConfigServer start() throws IOException {
        Properties settings = new Properties();
        settings.load(new StringReader(read("remote_config.properties")));
        URI mPath = URI.create(settings.getProperty("mPath"));
        AdConfigServer server = new AdConfigServer(mPath.getPort(), mPath.getPath(), read("ad_config.json"));
        server.startServer();
        return server;
    }

    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(path, this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public void handle(HttpExchange exchange) throws IOException {
        try {
            if (!exchange.getRequestURI().getPath().equals(path)) {
                respond(exchange, 404, "{\"status\":0,\"message\":\"Not found\"}");
            } else if (!"POST".equals(exchange.getRequestMethod())) {
                respond(exchange, 405, "{\"status\":0,\"message\":\"POST only\"}");
            } else if (packageName.equals(formField(exchange, "pkg_name"))) {
                respond(exchange, 200, answer);
            } else {
                respond(exchange, 200, "{\"status\":0,\"message\":\"Unknown package\"}");
            }
        } finally {
            exchange.close();
        }
    }

    public static String formField(HttpExchange exchange, String name) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0 && URLDecoder.decode(pair.substring(0, equals), "UTF-8").equals(name)) {
                return URLDecoder.decode(pair.substring(equals + 1), "UTF-8");
            }
        }
        return null;
    }

    public static void respond(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static String read(String name) throws IOException {
        InputStream in = AdConfigServer.class.getResourceAsStream("/" + name);
        if (in == null) {
            in = new FileInputStream(new File("stubs", name));
        }
        try (InputStream stream = in) {
            return new String(readAll(stream), StandardCharsets.UTF_8);
        }
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int count; (count = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, count);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        AdConfigServer server = start();
        System.out.println("Ad-config server stand-in on http://127.0.0.1:" + server.port + server.path
                + " for package " + server.packageName);
    }
}
