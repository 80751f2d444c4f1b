// Stand-in for the app's backend (the real one is not available): used by tests and local runs.
package com.bridaro.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A small HTTP server on 127.0.0.1 that answers the app's API calls from the data in
 * stubs/backend/seed.json, keeping registered users, one-time codes and libraries in memory.
 * One server per JVM: {@link #start()} returns its base URL, to be used as the app's base URL.
 */
public final class Backend {

    /** Every area's endpoints, one class each. */
    private static final List<Routes> AREAS = List.of(
            new StartRoutes(),
            new ReportsRoutes(),
            new MaterialRoutes(),
            new SearchRoutes(),
            new TalksRoutes(),
            new ReadingRoutes(),
            new MediaRoutes(),
            new LibraryRoutes()
    );

    /** Items per page for every paged list. */
    public static final int PAGE_SIZE = 3;

    private static final String SEED_FILE = "stubs/backend/seed.json";

    private static Backend running;

    /** Answers one request; the returned object is sent back as JSON. */
    public interface Handler {
        Object handle(Request req) throws Exception;
    }

    /** One incoming request. Query string and form fields are read into the same params. */
    public static final class Request {
        public final String method;
        /** The full path, for example "/api/latestaudio". */
        public final String path;
        /** For a route registered with a trailing "/", the part of the path after it; else "". */
        public final String rest;
        public final Map<String, String> params;
        public final String contentType;
        public final byte[] body;

        Request(String method, String path, String rest, Map<String, String> params, String contentType, byte[] body) {
            this.method = method;
            this.path = path;
            this.rest = rest;
            this.params = params;
            this.contentType = contentType;
            this.body = body;
        }

        /** The value of a query or form field, or null when it was not sent. */
        public String param(String name) {
            return params.get(name);
        }

        /** A numeric field, or null when it is missing or not a whole number. */
        public Integer intParam(String name) {
            try {
                return Integer.valueOf(params.get(name).trim());
            } catch (RuntimeException e) {
                return null;
            }
        }
    }

    final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    final String baseUrl;
    final JsonObject seed;

    /** Registered users, the seeded ones first. Each is a JSON object as in seed.json. */
    final List<JsonObject> users = new ArrayList<>();
    /** Last one-time code issued, by user email. */
    final Map<String, String> otps = new HashMap<>();
    /** Emails whose code was verified and may now set a new password. */
    final Set<String> verified = new HashSet<>();
    /** Library entries per user id, such as "audio:101" or "pdf:201", in the order added. */
    final Map<Integer, List<String>> libraries = new HashMap<>();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer server;

    private Backend() throws IOException {
        try (Reader in = Files.newBufferedReader(Path.of(SEED_FILE), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        // Each area may keep its own items in stubs/backend/seed-AREA.json; their arrays are
        // appended to those of seed.json, in the order of the files' names.
        List<Path> areaSeeds = new ArrayList<>();
        try (DirectoryStream<Path> files = Files.newDirectoryStream(Path.of(SEED_FILE).getParent(), "seed-*.json")) {
            files.forEach(areaSeeds::add);
        }
        areaSeeds.sort(null);
        {
            for (Path file : areaSeeds) {
                try (Reader in = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(in).getAsJsonObject().entrySet()) {
                        if (seed.has(entry.getKey()) && entry.getValue().isJsonArray()) {
                            seed.getAsJsonArray(entry.getKey()).addAll(entry.getValue().getAsJsonArray());
                        } else {
                            seed.add(entry.getKey(), entry.getValue());
                        }
                    }
                }
            }
        }
        for (JsonObject user : seedList("users")) {
            users.add(user);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::serve);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
        for (Routes area : AREAS) {
            area.register(this);
        }
        server.start();
    }

    /** Starts the server once per JVM and returns its base URL, "http://127.0.0.1:PORT/api/". */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new Backend();
            } catch (IOException e) {
                throw new IllegalStateException("Backend stand-in could not start (run from the project root, "
                        + "where " + SEED_FILE + " is)", e);
            }
            log("listening at " + running.baseUrl);
        }
        return running.baseUrl;
    }

    /** Starts the server and keeps running until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /** The last one-time code issued for this email (or mobile), or null. */
    public static String lastOtp(String email) {
        Backend b = running();
        synchronized (b) {
            JsonObject user = b.findUser(email);
            return user == null ? null : b.otps.get(key(user));
        }
    }

    /** The user's library entries, such as "audio:101" and "pdf:201", in the order added. */
    public static List<String> library(int userId) {
        Backend b = running();
        synchronized (b) {
            return new ArrayList<>(b.libraries.getOrDefault(userId, List.of()));
        }
    }

    private static synchronized Backend running() {
        if (running == null) {
            throw new IllegalStateException("Backend.start() has not been called");
        }
        return running;
    }

    // ---- for the Routes classes ----

    /**
     * Registers a GET route. A path without a leading "/" is under "/api/" (like Retrofit's
     * relative paths); one with a leading "/" is from the host root. A path ending in "/" also
     * answers every longer path, with the remainder in {@link Request#rest}.
     */
    public void get(String path, Handler handler) {
        add("GET", path, handler);
    }

    /** Registers a POST route; paths as for {@link #get}. */
    public void post(String path, Handler handler) {
        add("POST", path, handler);
    }

    private void add(String method, String path, Handler handler) {
        String full = path.startsWith("/") ? path : "/api/" + path;
        if (routes.put(method + " " + full, handler) != null) {
            throw new IllegalStateException("Route registered twice: " + method + " " + full);
        }
    }

    /** A copy of a top-level array of seed.json, as JSON objects; empty when it is absent. */
    List<JsonObject> seedList(String name) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray array = seed.has(name) ? seed.getAsJsonArray(name) : new JsonArray();
        for (JsonElement item : array) {
            list.add(item.getAsJsonObject().deepCopy());
        }
        return list;
    }

    /** The seed.json item of that array with that id, or null. */
    JsonObject seedItem(String name, int id) {
        for (JsonObject item : seedList(name)) {
            if (item.get("id").getAsInt() == id) {
                return item;
            }
        }
        return null;
    }

    /** The user with this email (any case) or mobile number, or null. */
    JsonObject findUser(String emailOrMobile) {
        if (emailOrMobile == null || emailOrMobile.isBlank()) {
            return null;
        }
        String wanted = emailOrMobile.trim();
        for (JsonObject user : users) {
            if (wanted.equalsIgnoreCase(text(user, "email")) || wanted.equals(text(user, "mobile"))) {
                return user;
            }
        }
        return null;
    }

    JsonObject userById(int id) {
        for (JsonObject user : users) {
            if (user.get("id").getAsInt() == id) {
                return user;
            }
        }
        return null;
    }

    /** The key a user's codes are kept under: the lower-case email. */
    static String key(JsonObject user) {
        return text(user, "email").toLowerCase();
    }

    static String text(JsonObject o, String name) {
        JsonElement value = o.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** {"success": ..., "message": ...}, to which a handler may add "data". */
    static JsonObject answer(boolean success, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        return o;
    }

    /**
     * One page of items, chosen by the "page" query field (1 when absent or not a number), in the
     * paging block the app's models read: current_page (text, as those models declare it), total,
     * per_page, from, to, last_page, path, next_page_url, prev_page_url, and the items in "data".
     */
    JsonObject page(List<JsonObject> items, Request req, String path) {
        Integer asked = req.intParam("page");
        int page = asked == null || asked < 1 ? 1 : asked;
        int total = items.size();
        int lastPage = Math.max(1, (total + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = (page - 1) * PAGE_SIZE;
        int to = Math.min(total, from + PAGE_SIZE);

        JsonArray data = new JsonArray();
        for (int i = from; i < to; i++) {
            data.add(items.get(i));
        }
        JsonObject block = new JsonObject();
        block.addProperty("current_page", String.valueOf(page));
        block.addProperty("total", total);
        block.addProperty("per_page", PAGE_SIZE);
        block.addProperty("from", data.size() == 0 ? null : from + 1);
        block.addProperty("to", data.size() == 0 ? null : to);
        block.addProperty("last_page", lastPage);
        block.addProperty("path", baseUrl + path);
        block.addProperty("next_page_url", page < lastPage ? baseUrl + path + "?page=" + (page + 1) : null);
        block.addProperty("prev_page_url", page > 1 ? baseUrl + path + "?page=" + (page - 1) : null);
        block.add("data", data);
        return block;
    }

    static void log(String line) {
        System.out.println("[backend] " + line);
    }

    // ---- serving ----

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            readFields(exchange.getRequestURI().getRawQuery(), params);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
                readFields(new String(body, StandardCharsets.UTF_8), params);
            }

            String rest = "";
            Handler handler = params.containsKey("action")
                    ? routes.get(method + " " + path + "?action=" + params.get("action")) : null;
            if (handler == null) {
                handler = routes.get(method + " " + path);
            }
            if (handler == null) {
                String prefix = longestPrefix(method, path);
                if (prefix != null) {
                    handler = routes.get(method + " " + prefix);
                    rest = path.substring(prefix.length());
                }
            }
            if (handler == null) {
                status = hasPath(path) ? 405 : 404;
                reply = answer(false, (status == 405 ? "Method not allowed: " : "No such endpoint: ") + method + " " + path);
            } else {
                Request req = new Request(method, path, rest, params, contentType, body);
                synchronized (this) {
                    reply = handler.handle(req);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = answer(false, "Stand-in backend error: " + e);
        }

        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
    }

    private String longestPrefix(String method, String path) {
        String best = null;
        for (String key : routes.keySet()) {
            String routePath = key.substring(key.indexOf(' ') + 1);
            if (key.startsWith(method + " ") && routePath.endsWith("/") && path.startsWith(routePath)
                    && (best == null || routePath.length() > best.length())) {
                best = routePath;
            }
        }
        return best;
    }

    private boolean hasPath(String path) {
        for (String key : routes.keySet()) {
            String routePath = key.substring(key.indexOf(' ') + 1);
            if (routePath.equals(path) || (routePath.endsWith("/") && path.startsWith(routePath))) {
                return true;
            }
        }
        return false;
    }

    private static void readFields(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
