// Stand-in for the quiz backend: registration, config and questions endpoints on 127.0.0.1:80.
package backend;

import com.dorvovex.pro.util.ScreenUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public class BackendServer {
    private static final String SECRET = "YOUR_SHARED_SECRET";
    private static final Map<String, String> registrations = new ConcurrentHashMap<>();
    private static HttpServer server;

    public static synchronized void start() {
        if (server != null)
            return;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        } catch (BindException e) {
            return;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        Thread starter = new Thread(server::start);
        starter.setDaemon(true); // the server's dispatcher thread takes its daemon flag from here
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Takes the backend down, as when it can't be reached. */
    public static synchronized void stop() {
        if (server != null)
            server.stop(0);
        server = null;
    }

    public static Map<String, String> registrations() {
        return Collections.unmodifiableMap(registrations);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String body;
        switch (exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()) {
            case "POST /php/gcm_register.php":
                body = register(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                break;
            case "GET /php/config.php":
                body = resource("config.json");
                break;
            case "GET /php/gbjj_questions.php":
                body = resource("gbjj_questions.json");
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String register(String form) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2)
                fields.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        for (String name : new String[] {"regId", "version", "regId_enc", "version_enc"}) {
            String value = fields.get(name);
            if (value == null || value.isEmpty())
                return "{\"success\": false, \"reason\": \"missing " + name + "\"}";
        }
        for (String name : new String[] {"regId", "version"}) {
            if (!ScreenUtils.encrypt(SECRET + fields.get(name)).equals(fields.get(name + "_enc")))
                return "{\"success\": false, \"reason\": \"bad " + name + "_enc\"}";
        }
        registrations.put(fields.get("regId"), fields.get("version"));
        return "{\"success\": true}";
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
