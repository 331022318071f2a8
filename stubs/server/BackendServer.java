// Stands in for the app's backend (the zcb and police REST servers): a small HTTP server on 127.0.0.1.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps every request the app sends (method, path, query, headers, body) and answers each path in the
 * app's envelope {code, msg, data} with what was put for that path; a path nothing was put for answers
 * code 404. Data is put and requests are read through the Java methods or over HTTP:
 * POST /__standin/data?path=/x[&code=200&msg=ok] with the data JSON as body, GET /__standin/received.
 * Run alone: java -cp target/classes:&lt;gson&gt; server.BackendServer [port]
 */
public class BackendServer implements Closeable {

    /** One request as the server received it. */
    public static class Received {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        public final String body;

        Received(String method, String path, String query, Map<String, String> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }
    }

    private static class Reply {
        final int code;
        final String msg;
        final String data;

        Reply(int code, String msg, String data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    private static final String ADMIN = "/__standin/";
    private final HttpServer server;
    private final Map<String, Reply> replies = new ConcurrentHashMap<>();
    private final List<Received> received = Collections.synchronizedList(new ArrayList<Received>());
    private final AtomicInteger answering = new AtomicInteger();

    private BackendServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts on the port of the given base url (e.g. BaseConstants.LOCAL_API_BASE). */
    public static BackendServer start(String baseUrl) throws IOException {
        return new BackendServer(URI.create(baseUrl).getPort());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Answers the path with code 200 and this data (JSON text; null leaves data out). */
    public BackendServer put(String path, String dataJson) {
        return put(path, 200, "", dataJson);
    }

    public BackendServer put(String path, int code, String msg, String dataJson) {
        replies.put(normalize(path), new Reply(code, msg, dataJson));
        return this;
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    /** The last request received for the path, or null. */
    public Received last(String path) {
        String p = normalize(path);
        List<Received> all = received();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.equals(p)) {
                return all.get(i);
            }
        }
        return null;
    }

    /**
     * Stops once the requests already received are answered (within two seconds), then waits a moment so
     * the app takes in those answers, or the refusal of a later request, while its caller still runs.
     */
    @Override
    public void close() {
        long end = System.currentTimeMillis() + 2000;
        while (answering.get() > 0 && System.currentTimeMillis() < end) {
            pause(10);
        }
        server.stop(0);
        pause(200);
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        answering.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            answering.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = normalize(targetPath(exchange.getRequestURI()));
        String query = exchange.getRequestURI().getRawQuery();
        String body = read(exchange.getRequestBody());
        String answer;
        if (path.startsWith(ADMIN)) {
            answer = admin(path.substring(ADMIN.length()), query, body);
        } else {
            Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey(), String.join(",", e.getValue()));
            }
            received.add(new Received(exchange.getRequestMethod(), path, query, headers, body));
            Reply reply = replies.get(path);
            answer = reply == null ? envelope(404, "no data for " + path, null) : envelope(reply.code, reply.msg, reply.data);
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String admin(String command, String query, String body) {
        if (command.equals("received")) {
            return new Gson().toJson(received());
        }
        if (command.equals("data")) {
            Map<String, String> params = new TreeMap<>();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] kv = pair.split("=", 2);
                    params.put(kv[0], kv.length > 1 ? java.net.URLDecoder.decode(kv[1]) : "");
                }
            }
            if (params.containsKey("path")) {
                int code = params.containsKey("code") ? Integer.parseInt(params.get("code")) : 200;
                put(params.get("path"), code, params.containsKey("msg") ? params.get("msg") : "",
                        body.isEmpty() ? null : body);
                return envelope(200, "", null);
            }
        }
        return envelope(400, "unknown " + ADMIN + command, null);
    }

    private static String envelope(int code, String msg, String dataJson) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("msg", msg);
        if (dataJson != null) {
            json.add("data", new JsonParser().parse(dataJson));
        }
        return json.toString();
    }

    /** The path of the request target as sent: a target "//a/b" is a path, not the authority "a". */
    private static String targetPath(URI target) {
        if (target.getScheme() != null) {
            return target.getPath();
        }
        String raw = target.toString();
        int end = raw.indexOf('?');
        return URI.create("http://h" + (end < 0 ? raw : raw.substring(0, end))).getPath();
    }

    private static String normalize(String path) {
        String p = ("/" + path).replaceAll("/{2,}", "/");
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString("UTF-8");
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("lbpet.api.port", 18080);
        BackendServer server = new BackendServer(port);
        System.out.println("backend stand-in on http://127.0.0.1:" + server.port() + "/");
    }
}
