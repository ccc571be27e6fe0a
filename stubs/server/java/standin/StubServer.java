/*
 * Stand-in for the app's backend server, which can't be had here: an in-process HTTP server on
 * the JDK's com.sun.net.httpserver, bound to a free loopback port. Both of the app's stacks post to
 * one URL (the Retrofit stack to <base>/app/, the older stack to <base>/app), so requests are routed
 * on the body's "service" field. Replies use the app's envelopes: code "0" for success, any other
 * code with a msg for a failure. State lives in memory (Store), seeded from seed.json.
 */
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.GZIPOutputStream;

public final class StubServer {

    /** The property the app's Constants reads its server address from. */
    public static final String PROPERTY = "server.url";
    private static final long LATENCY_MS = 100;

    /** One operation: takes the request, returns the reply object. */
    public interface Operation {
        JSONObject handle(Request request);
    }

    /** A decoded request: the JSON (or form) body, and the caller's account where its token is known. */
    public static final class Request {
        public final JSONObject body;
        public final JSONObject user;
        public final Map<String, byte[]> files;

        Request(JSONObject body, JSONObject user, Map<String, byte[]> files) {
            this.body = body;
            this.user = user;
            this.files = files;
        }

        public String get(String key) {
            return body.getString(key);
        }

        public int getInt(String key, int fallback) {
            Integer value = body.getInteger(key);
            return value == null ? fallback : value;
        }
    }

    private static StubServer running;

    private final HttpServer server;
    private final Map<String, Operation> operations = new HashMap<>();
    public final Store store;
    /** Operations received, newest last: lets a caller see what the app sent. */
    public final java.util.List<JSONObject> received = new java.util.concurrent.CopyOnWriteArrayList<>();

    private StubServer() throws IOException {
        store = Store.seeded();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newFixedThreadPool(8));
        AccountOperations.register(this);
        HomeOperations.register(this);
        ScreenOperations.register(this);
        ProfileOperations.register(this);
        PaymentOperations.register(this);
        QueueOperations.register(this);
        BookingOperations.register(this);
        FindDoctorOperations.register(this);
        ShanghaiOperations.register(this);
        ConsultOperations.register(this);
        MemberOperations.register(this);
        HealthRecordOperations.register(this);
        ContentOperations.register(this);
        HealthServiceOperations.register(this);
        DepartmentConsultOperations.register(this);
        CheckupOperations.register(this);
        ForumOperations.register(this);
        EarlierAccountOperations.register(this);
        server.start();
    }

    /** Starts the server once per JVM and points the app at it; returns the running server. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server did not start", e);
            }
            System.setProperty(PROPERTY, running.baseUrl());
        }
        return running;
    }

    public String baseUrl() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void on(String service, Operation operation) {
        operations.put(service, operation);
    }

    /** The operation registered for a service, for another name of the same operation. */
    Operation operation(String service) {
        return operations.get(service);
    }

    public static JSONObject ok() {
        JSONObject reply = new JSONObject();
        reply.put("code", "0");
        reply.put("msg", "成功");
        reply.put("succ", true);
        return reply;
    }

    public static JSONObject fail(String code, String msg) {
        JSONObject reply = new JSONObject();
        reply.put("code", code);
        reply.put("msg", msg);
        reply.put("succ", false);
        return reply;
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] raw = readAll(exchange.getRequestBody());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Map<String, byte[]> files = new HashMap<>();
        JSONObject body;
        if (type.startsWith("multipart/form-data")) {
            body = Multipart.parse(raw, type, files);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            body = form(new String(raw, StandardCharsets.UTF_8));
        } else {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            body = text.startsWith("{") ? JSON.parseObject(text) : new JSONObject();
        }
        JSONObject reply;
        String path = exchange.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            byte[] file = store.file(path.substring("/files/".length()));
            send(exchange, file == null ? 404 : 200, file == null ? new byte[0] : file, false);
            return;
        }
        if (!path.matches("/(app|api)/?")) {
            send(exchange, 404, "no such path".getBytes(StandardCharsets.UTF_8), false);
            return;
        }
        received.add(body);
        Operation operation = operations.get(body.getString("service"));
        if (operation == null) {
            reply = fail("404", "未知的服务：" + body.getString("service"));
        } else {
            try {
                reply = operation.handle(new Request(body, store.userByToken(body.getString("token")), files));
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "server error".getBytes(StandardCharsets.UTF_8), false);
                return;
            }
        }
        try {
            // a network's round trip: a reply never comes back before the screen that asked is
            // drawn, as on a phone
            Thread.sleep(LATENCY_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        String accept = exchange.getRequestHeaders().getFirst("Accept-Encoding");
        send(exchange, 200, JSON.toJSONStringWithDateFormat(reply, "yyyy-MM-dd HH:mm:ss")
                .getBytes(StandardCharsets.UTF_8), accept != null && accept.contains("gzip"));
    }

    private static void send(HttpExchange exchange, int status, byte[] data, boolean gzip) throws IOException {
        if (gzip) {
            ByteArrayOutputStream packed = new ByteArrayOutputStream();
            try (GZIPOutputStream out = new GZIPOutputStream(packed)) {
                out.write(data);
            }
            data = packed.toByteArray();
            exchange.getResponseHeaders().set("Content-Encoding", "gzip");
        }
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "application/json;charset=UTF-8" : "text/plain");
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    private static JSONObject form(String text) throws IOException {
        JSONObject body = new JSONObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                body.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return body;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
