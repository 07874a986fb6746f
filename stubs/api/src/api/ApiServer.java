// Local replacement of the app's HTTP JSON backend (not here): a small server on the JDK's
// com.sun.net.httpserver, holding its state in memory, seeded from stubs/api/data.
package api;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ApiServer {

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** A reply that ends a handler early: {code, msg}. */
    public static class Fail extends Exception {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(0, msg);
        }
    }

    public final Store store = new Store();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Gson gson = new Gson();
    private HttpServer http;
    /** Paths that answer HTTP 503, as an unreachable backend would; tests fill it. */
    public final Set<String> down = ConcurrentHashMap.newKeySet();
    /** The home module's state, which other modules' endpoints read (followed doctors). */
    public final HomeApi home;

    public ApiServer() {
        CoreApi.register(this);
        home = HomeApi.register(this);
        LoginApi.register(this);
        OrdersApi.register(this);
        ScienceApi.register(this);
        SettingsApi.register(this);
        WalletApi.register(this);
        MineApi.register(this);
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer server = new ApiServer();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/files/")) {
                out = store.file(path.substring(7));
                type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
                if (out == null) {
                    send(ex, 404, type, new byte[0]);
                    return;
                }
            } else if (down.contains(path)) {
                send(ex, 503, type, new byte[0]);
                return;
            } else {
                Handler handler = routes.get(path);
                if (handler == null) {
                    send(ex, 404, type, "{\"code\":0,\"msg\":\"no such api\"}".getBytes(StandardCharsets.UTF_8));
                    return;
                }
                Object reply;
                try {
                    reply = handler.handle(new Req(ex, store, url()));
                } catch (Fail f) {
                    reply = Json.fail(f.code, f.getMessage());
                }
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = gson.toJson(Json.fail(0, String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        send(ex, 200, type, out);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    static InputStream seed(String name) {
        return ApiServer.class.getResourceAsStream("/api/" + name);
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("api listening on " + server.url());
    }
}
