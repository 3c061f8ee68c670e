// Stand-in for the app's backend (its API, admin, upload, picture and agreement hosts, and WeChat's
// two OAuth paths), which can't be reached here. It keeps its data in memory (Store), seeded from
// stubs/server/seed/*.json, and answers in the shapes the app reads. Each area registers its paths in
// its own *Api class. Run on its own: java standin.StandInServer [port] (default 18080); tests start it
// in-process on a free loopback port.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StandInServer {

    /** Answers a request: a String is sent as it is, null as an empty body, anything else as JSON. */
    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** Ends a request with an HTTP error status (401 expired login, 501/503 as the app checks them). */
    public static class Fail extends RuntimeException {
        final int status;

        public Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A reply with its own status or content type. */
    public static class Reply {
        final int status;
        final String type;
        final byte[] body;

        public Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static class Route {
        final String method;
        final Pattern pattern;
        final List<String> names = new ArrayList<String>();
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)\\}").matcher(path);
            StringBuffer regex = new StringBuffer();
            while (m.find()) {
                names.add(m.group(1));
                m.appendReplacement(regex, "([^/]+)");
            }
            m.appendTail(regex);
            pattern = Pattern.compile(regex.toString(), Pattern.CASE_INSENSITIVE);
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    public final Store store = new Store();
    private final List<Route> routes = new ArrayList<Route>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<String, byte[]>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastActivity;
    private final List<String> log = new ArrayList<String>();
    private HttpServer http;

    public StandInServer() {
        AccountApi.register(this);
        AddressApi.register(this);
        PropertyApi.register(this);
        HelpApi.register(this);
        StationApi.register(this);
        WalletApi.register(this);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer();
        // answers go out at once (no Nagle wait), so they reach the app in the order they were answered
        System.setProperty("sun.net.httpserver.nodelay", "true");
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        // one request at a time, in the order they arrive
        server.http.setExecutor(java.util.concurrent.Executors.newSingleThreadExecutor());
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 18080);
        System.out.println("stand-in backend on " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    /** Keeps an uploaded file; it is served back at GET /path. Returns the path without the leading '/'. */
    public String keepFile(String path, byte[] data) {
        files.put("/" + path, data);
        return path;
    }

    /** Requests answered so far, as "METHOD /path?query". */
    public synchronized List<String> log() {
        return new ArrayList<String>(log);
    }

    /** True when no request is running and none has ended in the last quietMillis. */
    public boolean quiet(long quietMillis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastActivity > quietMillis;
    }

    private void serve(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            synchronized (this) {
                log.add(method + " " + exchange.getRequestURI());
            }
            Reply reply;
            try {
                reply = answer(method, path, exchange);
            } catch (Fail f) {
                reply = new Reply(f.status, "text/plain", bytes(f.getMessage()));
            } catch (Exception e) {
                e.printStackTrace();
                reply = new Reply(500, "text/plain", bytes(String.valueOf(e)));
            }
            exchange.getResponseHeaders().set("Content-Type", reply.type);
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(reply.body);
            }
            exchange.close();
        } finally {
            lastActivity = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private Reply answer(String method, String path, HttpExchange exchange) throws Exception {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!route.method.equals(method) || !m.matches()) continue;
            Req req = new Req(this, method, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"),
                    exchange.getRequestHeaders().getFirst("Authorization"), readAll(exchange.getRequestBody()));
            for (int i = 0; i < route.names.size(); i++) {
                req.pathVars.put(route.names.get(i), m.group(i + 1));
            }
            Object result = route.handler.handle(req);
            if (result instanceof Reply) return (Reply) result;
            if (result == null) return new Reply(200, "application/json", new byte[0]);
            if (result instanceof String) return new Reply(200, "text/html; charset=utf-8", bytes((String) result));
            String json = result instanceof JsonElement ? GSON.toJson((JsonElement) result) : GSON.toJson(result);
            return new Reply(200, "application/json; charset=utf-8", bytes(json));
        }
        byte[] file = files.get(path);
        if ("GET".equals(method) && file != null) return new Reply(200, "image/jpeg", file);
        return new Reply(404, "text/plain", bytes("no stand-in for " + method + " " + path));
    }

    static byte[] bytes(String s) {
        return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
