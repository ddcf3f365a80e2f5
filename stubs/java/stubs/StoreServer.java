package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the store's own REST server, which can't be had: a small server on this machine
 * over the catalogue in stubs/store.json. It issues access tokens, answers {"code":401} (HTTP
 * 200) to a request without a known token, and answers {"code":0,"data":...} otherwise.
 */
public class StoreServer {
    public static final int PORT = 8089;

    private final HttpServer server;
    private final JsonObject store;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<Pattern, BiFunction<Matcher, JsonObject, JsonElement>> routes = new LinkedHashMap<>();

    public StoreServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(reader).getAsJsonObject();
        }
        route("GET /api/v1/store/(\\d+)/info", (m, body) -> {
            JsonObject version = new JsonObject();
            version.addProperty("version_value", store.get("version").getAsInt());
            JsonArray data = new JsonArray();
            data.add(version);
            return data;
        });
        route("GET /api/v1/category/(\\d+)/allcategory", (m, body) -> store.get("categories"));
        route("GET /api/v1/product/(\\d+)/Product", (m, body) -> store.get("products"));
        route("GET /api/v1/store/(\\d+)/tax", (m, body) -> store.get("taxes"));
        route("GET /api/v1/store/(\\d+)/settings", (m, body) -> store.get("timings"));
        route("GET /api/v1/store/(\\d+)/delivery_method", (m, body) -> store.get("methods"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on PORT with stubs/store.json (or the file named by -Dstore.data). */
    public static StoreServer start() throws IOException {
        return new StoreServer(PORT, System.getProperty("store.data", "stubs/store.json"));
    }

    public void stop() {
        server.stop(0);
    }

    private void route(String methodAndPath, BiFunction<Matcher, JsonObject, JsonElement> handler) {
        routes.put(Pattern.compile(methodAndPath), handler);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        String query = exchange.getRequestURI().getRawQuery();
        String token = query != null && query.startsWith("access_token=")
                ? URLDecoder.decode(query.substring("access_token=".length()), "UTF-8") : "";
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        if (request.equals("GET /api/v1/token")) {
            String issued = UUID.randomUUID().toString();
            tokens.add(issued);
            reply.addProperty("code", 0);
            reply.addProperty("token", issued);
        } else if (!tokens.contains(token)) {
            reply.addProperty("code", 401);
            reply.addProperty("message", "invalid access token");
        } else {
            reply.addProperty("code", 404);
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            for (Map.Entry<Pattern, BiFunction<Matcher, JsonObject, JsonElement>> route : routes.entrySet()) {
                Matcher matcher = route.getKey().matcher(request);
                if (matcher.matches()) {
                    JsonElement data = route.getValue().apply(matcher, body.isJsonObject() ? body.getAsJsonObject() : null);
                    reply.addProperty("code", data == null ? 404 : 0);
                    reply.add("data", data);
                    break;
                }
            }
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("store server on http://127.0.0.1:" + PORT);
    }
}
