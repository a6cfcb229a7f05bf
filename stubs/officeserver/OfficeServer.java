/*
 * Stand-in for the company's office server (the app's BasicConfiguration.API.SERVER and the two
 * module/rong base URLs): a small HTTP server on 127.0.0.1 answering the Retrofit *API endpoints
 * from the in-memory Store. The app reaches it through the system property jointoffice.server,
 * which HeaderInterceptors applies to every request.
 */
package officeserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.jar.JarEntry;

/**
 * Start: {@code OfficeServer.start(0)} (0 = a free port), then point the app at {@link #url()}.
 * Each API interface has a handler class in this package, named ...Handler and implementing
 * {@link ApiHandler}: it is found on start, and its register() adds its paths with {@link #open}
 * or {@link #post}.
 */
public class OfficeServer {
    /** The setting HeaderInterceptors reads: the server's base URL, such as http://127.0.0.1:8080/. */
    public static final String PROPERTY = "jointoffice.server";

    /** One endpoint: returns the payload of the reply (a JsonElement, a String or any object Gson writes). */
    public interface Endpoint {
        Object answer(Call call) throws Exception;
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final Map<String, Boolean> needsLogin = new HashMap<>();

    private OfficeServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        // one request at a time, on a daemon thread: the store needs no other locking
        http.setExecutor(Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "officeserver");
            t.setDaemon(true);
            return t;
        }));
        for (String file : packageFiles()) {
            if (file.endsWith("Handler.class") && !file.contains("$")) {
                try {
                    Class<?> type = Class.forName("officeserver." + file.replace(".class", ""));
                    if (ApiHandler.class.isAssignableFrom(type) && !type.isInterface()) {
                        ((ApiHandler) type.getDeclaredConstructor().newInstance()).register(this);
                    }
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free one) with the store reset to its seed. */
    public static OfficeServer start(int port) throws IOException {
        OfficeServer server = new OfficeServer(port);
        server.http.start();
        Store.get().setBaseUrl(server.url());
        Store.get().reset();
        return server;
    }

    /** The base URL, such as http://127.0.0.1:8080/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Adds an endpoint that needs a signed-in user (header token): without one the reply is code 510. */
    public void post(String path, Endpoint endpoint) {
        add(path, endpoint, true);
    }

    /** Adds an endpoint anyone may call (login, SMS codes, register, ...). */
    public void open(String path, Endpoint endpoint) {
        add(path, endpoint, false);
    }

    private void add(String path, Endpoint endpoint, boolean login) {
        String key = path.toLowerCase(Locale.ROOT);
        if (endpoints.put(key, endpoint) != null) {
            throw new IllegalStateException("two handlers for " + path);
        }
        needsLogin.put(key, login);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // the app's bases end in /api/; the path after it names the endpoint
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").replaceFirst("^api/", "");
            if (path.startsWith("files/")) {
                serveFile(exchange, path.substring("files/".length()));
                return;
            }
            JsonObject reply;
            synchronized (Store.get()) {
                reply = answer(path, exchange);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject answer(String path, HttpExchange exchange) throws IOException {
        String key = path.toLowerCase(Locale.ROOT);
        Endpoint endpoint = endpoints.get(key);
        if (endpoint == null) {
            System.out.println("[officeserver] no handler for " + path);
            return envelope(400, "没有这个接口：" + path, null);
        }
        Call call = new Call(exchange);
        if (needsLogin.get(key) && call.me() == null) {
            return envelope(510, "未登录", null);
        }
        try {
            Object payload = endpoint.answer(call);
            return envelope(200, "", payload instanceof JsonElement ? (JsonElement) payload : GSON.toJsonTree(payload));
        } catch (Call.Refused e) {
            return envelope(400, e.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope(400, String.valueOf(e.getMessage()), null);
        }
    }

    /** The envelope RestInterceptors unwraps: code (200 ok, 400 refused, 510 not logged in), message, payload. */
    private static JsonObject envelope(int code, String error, JsonElement body) {
        JsonObject reply = new JsonObject();
        reply.addProperty("showapi_res_code", code);
        reply.addProperty("showapi_res_error", error);
        reply.add("showapi_res_body", body == null ? new JsonObject() : body);
        return reply;
    }

    private void serveFile(HttpExchange exchange, String key) throws IOException {
        Store.StoredFile file;
        synchronized (Store.get()) {
            file = Store.get().file(java.net.URLDecoder.decode(key, "UTF-8"));
        }
        if (file == null) {
            send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, file.type, file.data);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] data) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** The names of the files of this package on the class path (a folder or a jar). */
    static List<String> packageFiles() {
        List<String> names = new ArrayList<>();
        try {
            URL here = OfficeServer.class.getResource("OfficeServer.class");
            if ("jar".equals(here.getProtocol())) {
                JarURLConnection jar = (JarURLConnection) here.openConnection();
                for (JarEntry entry : Collections.list(jar.getJarFile().entries())) {
                    if (entry.getName().matches("officeserver/[^/]+")) {
                        names.add(entry.getName().substring("officeserver/".length()));
                    }
                }
            } else {
                for (File file : new File(here.toURI()).getParentFile().listFiles()) {
                    names.add(file.getName());
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        Collections.sort(names);
        return names;
    }

    /** The README's start command: java ... officeserver.OfficeServer [port] */
    public static void main(String[] args) throws Exception {
        OfficeServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.setProperty(PROPERTY, server.url());
        System.out.println("[officeserver] listening on " + server.url() + " (run the app with -D" + PROPERTY + "=" + server.url() + ")");
        Thread.currentThread().join();
    }
}
