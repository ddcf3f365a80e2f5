package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the store's own REST server, which can't be had: a small server on this machine
 * over the catalogue in stubs/store.json. It issues access tokens, answers {"code":401} (HTTP
 * 200) to a request without a known token, and answers {"code":0,"data":...} otherwise. It keeps
 * customers, wishlists and the rest in memory. At /sms/send it also stands in for the SMS
 * gateway, keeping each message so that a user (or a test) can read it.
 */
public class StoreServer {
    public static final int PORT = 8089;

    private final HttpServer server;
    private final JsonObject store;
    private final String imageBase;
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final Map<String, JsonArray> wishlists = new ConcurrentHashMap<>();
    private final Map<String, List<String>> sms = new ConcurrentHashMap<>();
    private final JsonArray customers;
    private final JsonArray orders = new JsonArray();
    public final JsonArray feedback = new JsonArray();
    public final JsonArray slogans = new JsonArray();
    /** The store's clock: whether the store is open goes by its timings on this clock. */
    public Clock clock = Clock.system(ZoneId.of("Asia/Kolkata"));
    private final JsonArray addresses;
    private int lastAddressId;
    private final Map<Pattern, BiFunction<Matcher, JsonObject, JsonElement>> routes = new LinkedHashMap<>();

    public StoreServer(int port, String dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            store = JsonParser.parseReader(reader).getAsJsonObject();
        }
        imageBase = "http://127.0.0.1:" + port + "/images/";
        customers = store.getAsJsonArray("customers");
        store.getAsJsonObject("wishlists").entrySet().forEach(list -> wishlists.put(list.getKey(), list.getValue().getAsJsonArray()));
        addresses = store.getAsJsonArray("addresses");
        lastAddressId = addresses.size();
        route("GET /api/v1/store/(\\d+)/info", (m, body) -> {
            JsonObject version = new JsonObject();
            version.addProperty("version_value", store.get("version").getAsInt());
            JsonArray data = new JsonArray();
            data.add(version);
            return data;
        });
        route("GET /api/v1/category/(\\d+)/allcategory", (m, body) -> store.get("categories"));
        route("GET /api/v1/product/(\\d+)/Product", (m, body) -> withImageUrls(store.getAsJsonArray("products")));
        route("GET /api/v1/store/(\\d+)/banner", (m, body) -> store.get("banners"));
        route("GET /api/v1/category/(\\d+)/product", (m, body) -> filter(allProducts(), "category_id", m.group(1)));
        route("GET /api/v1/store/(\\d+)/tax", (m, body) -> store.get("taxes"));
        route("GET /api/v1/store/(\\d+)/settings", (m, body) -> store.get("timings"));
        route("GET /api/v1/store/(\\d+)/delivery_method", (m, body) -> store.get("methods"));
        route("GET /api/v1/product/(\\d+)/customer/(\\d+)/product/(\\d+)", (m, body) -> {
            JsonArray found = filter(allProducts(), "product_id", m.group(3));
            for (JsonElement product : found) {
                JsonObject detail = product.getAsJsonObject();
                detail.addProperty("wishlist", filter(wishlist(m.group(2)), "product_id", m.group(3)).size());
                JsonObject image = new JsonObject();
                image.add("image", detail.get("image"));
                JsonArray images = new JsonArray();
                images.add(image);
                detail.add("images", images);
            }
            return found;
        });
        route("GET /api/v1/customer/(\\d+)/wishlist", (m, body) -> wishlist(m.group(1)));
        route("POST /api/v1/customer/(\\d+)/wishlist", (m, body) -> {
            JsonArray list = wishlist(m.group(1));
            if (filter(list, "product_id", body.get("product_id").getAsString()).size() > 0) {
                return code(100);
            }
            list.add(body);
            return list;
        });
        route("DELETE /api/v1/customer/(\\d+)/wishlist/(\\d+)", (m, body) -> {
            JsonArray list = wishlist(m.group(1));
            JsonArray gone = filter(list, "product_id", m.group(2));
            gone.forEach(list::remove);
            return code(gone.size() > 0 ? 200 : 100);
        });
        route("GET /api/v1/store/(\\d+)/customer/(mobile|email)/(.+)", (m, body) -> {
            JsonArray found = filter(customers, m.group(2).equals("mobile") ? "mobile_number" : "email", m.group(3));
            return found.size() > 0 ? found : code(100);
        });
        route("GET /api/v1/customer/(\\d+)", (m, body) -> filter(customers, "customer_id", m.group(1)));
        // A new customer's address from the sign-up form becomes their first delivery address.
        route("POST /api/v1/customer", (m, body) -> {
            JsonArray sameMobile = filter(customers, "mobile_number", body.get("mobile_number").getAsString());
            JsonArray same = filter(customers, "customer_id", body.has("customer_id") ? body.get("customer_id").getAsString() : "0");
            if (sameMobile.size() > 0 && !sameMobile.equals(same)) {
                return code(100);
            }
            if (same.size() == 0) {
                body.addProperty("customer_id", customers.size() + 1);
                customers.add(body);
                if (body.has("address_1") && !body.get("address_1").getAsString().isEmpty()) {
                    JsonObject address = body.deepCopy();
                    address.addProperty("address_id", ++lastAddressId);
                    addresses.add(address);
                }
                return withItem(body);
            }
            return update(same, body);
        });
        route("PUT /api/v1/customer/(\\d+)", (m, body) -> update(filter(customers, "customer_id", m.group(1)), body));
        route("GET /api/v1/customer/(\\d+)/address", (m, body) -> filter(addresses, "customer_id", m.group(1)));
        route("POST /api/v1/customer/(\\d+)/address", (m, body) -> {
            body.addProperty("customer_id", m.group(1));
            body.addProperty("address_id", ++lastAddressId);
            addresses.add(body);
            return withItem(body);
        });
        route("POST /api/v1/customer/(\\d+)/address/(\\d+)", (m, body) -> {
            JsonArray gone = filter(filter(addresses, "customer_id", m.group(1)), "address_id", m.group(2));
            gone.forEach(addresses::remove);
            return gone.size() > 0 ? gone : code(100);
        });
        route("GET /api/v1/store/(\\d+)/status", (m, body) -> {
            JsonObject timing = store.getAsJsonArray("timings").get(0).getAsJsonObject();
            LocalTime now = LocalTime.now(clock);
            return new JsonPrimitive(!now.isBefore(LocalTime.parse(timing.get("open_time").getAsString()))
                    && now.isBefore(LocalTime.parse(timing.get("close_time").getAsString())));
        });
        route("POST /api/v1/store/(\\d+)/discount", (m, body) -> {
            JsonObject reply = code(100).getAsJsonObject();
            JsonArray coupon = filter(store.getAsJsonArray("coupons"), "voucher_code", body.get("voucher_code").getAsString().trim().toLowerCase());
            double total = body.get("total_amount").getAsDouble();
            double discount = 0;
            if (coupon.size() == 0) {
                reply.addProperty("data", "Invalid coupon code");
            } else if (total < coupon.get(0).getAsJsonObject().get("minimum").getAsDouble()) {
                reply.addProperty("data", "Minimum total order amount not meet");
            } else {
                discount = total * coupon.get(0).getAsJsonObject().get("percent").getAsDouble() / 100;
                reply.addProperty("data", "Coupon applied successfully");
            }
            reply.addProperty("damount", discount);
            return reply;
        });
        route("POST /api/v1/customer/(\\d+)/order", (m, body) -> {
            body.addProperty("order_id", orders.size() + 1001);
            body.addProperty("customer_id", m.group(1));
            body.addProperty("date_added", LocalDateTime.now(clock).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            JsonArray lines = new JsonArray();
            for (JsonElement item : body.getAsJsonArray("aie_m_productlist")) {
                JsonObject product = filter(allProducts(), "product_id", item.getAsJsonObject().get("product_id").getAsString()).get(0).getAsJsonObject();
                double price = product.get("dprice").getAsDouble() != 0 ? product.get("dprice").getAsDouble() : product.get("price").getAsDouble();
                int quantity = item.getAsJsonObject().get("quantity").getAsInt();
                JsonObject line = new JsonObject();
                line.addProperty("order_id", body.get("order_id").getAsInt());
                line.add("product_id", product.get("product_id"));
                line.add("name", product.get("name"));
                line.addProperty("quantity", quantity);
                line.addProperty("price", price);
                line.addProperty("total", price * quantity);
                lines.add(line);
            }
            body.add("products", lines);
            orders.add(body);
            JsonObject reply = code(200).getAsJsonObject();
            reply.add("order_id", body.get("order_id"));
            return reply;
        });
        route("PUT /api/v1/order/(\\d+)", (m, body) -> {
            JsonArray found = filter(orders, "order_id", m.group(1));
            if (found.size() == 0) {
                return code(404);
            }
            found.get(0).getAsJsonObject().add("order_status_id", body.get("order_status_id"));
            return code(200);
        });
        route("GET /api/v1/customer/(\\d+)/orderhistory", (m, body) -> found(newestFirst(filter(orders, "customer_id", m.group(1)))));
        route("GET /api/v1/customer/(\\d+)/orderhistory/(\\d+)", (m, body) -> {
            JsonArray found = filter(filter(orders, "customer_id", m.group(1)), "order_id", m.group(2)).deepCopy();
            for (JsonElement order : found) {
                JsonArray address = filter(addresses, "address_id", order.getAsJsonObject().get("address_id").getAsString());
                if (address.size() > 0) {
                    address.get(0).getAsJsonObject().entrySet().forEach(field -> order.getAsJsonObject().add(field.getKey(), field.getValue()));
                }
            }
            return found(found);
        });
        route("GET /api/v1/order/(\\d+)/product", (m, body) -> found(orderLines(filter(orders, "order_id", m.group(1)))));
        // The vendor id in the path is the signed-in customer's id; lines come in the orders' order.
        route("GET /api/v1/vendor/(\\d+)/order/store/(\\d+)", (m, body) -> found(newestFirst(filter(orders, "customer_id", m.group(1)))));
        route("GET /api/v1/vendor/(\\d+)/orderproduct/store/(\\d+)", (m, body) -> found(orderLines(newestFirst(filter(orders, "customer_id", m.group(1))))));
        route("GET /api/v1/store/(\\d+)/aboutus", (m, body) -> store.get("about_us"));
        route("GET /api/v1/store/(\\d+)/termsandcondition", (m, body) -> store.get("terms"));
        route("POST /api/v1/store/(\\d+)/feedback", (m, body) -> {
            feedback.add(body);
            return withItem(body);
        });
        // One slogan an invoice: a second one for the same invoice is answered with code 100.
        route("POST /api/v1/store/(\\d+)/slogan", (m, body) -> {
            if (filter(slogans, "invoice_no", body.get("invoice_no").getAsString()).size() > 0) {
                return code(100);
            }
            slogans.add(body);
            return withItem(body);
        });
        route("GET /api/v1/store/(\\d+)/areas", (m, body) -> store.get("areas"));
        route("GET /api/v1/store/(\\d+)/locations", (m, body) -> store.get("branches"));
        route("POST /api/v1/store/(\\d+)/getnearestbranch", (m, body) -> {
            double latitude = body.get("fromlat").getAsDouble();
            double longitude = body.get("fromlon").getAsDouble();
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            for (JsonElement branch : store.getAsJsonArray("branches")) {
                JsonObject b = branch.getAsJsonObject();
                double distance = Math.hypot(b.get("latitude").getAsDouble() - latitude, b.get("longitude").getAsDouble() - longitude);
                if (distance < best) {
                    best = distance;
                    nearest = b;
                }
            }
            return nearest;
        });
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
        String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath().replaceAll("/+", "/");
        if (request.startsWith("GET /images/")) {
            sendImage(exchange, request.substring("GET /images/".length()));
            return;
        }
        if (request.equals("GET /sms/send")) {
            Map<String, String> params = new LinkedHashMap<>();
            for (String param : query.split("&")) {
                String[] pair = param.split("=", 2);
                params.put(pair[0], URLDecoder.decode(pair[1], "UTF-8"));
            }
            sms.computeIfAbsent(params.get("mobiles"), mobile -> new ArrayList<>()).add(params.get("message"));
            reply.addProperty("code", 0);
        } else if (request.equals("GET /api/v1/token")) {
            String issued = UUID.randomUUID().toString();
            tokens.add(issued);
            reply.addProperty("code", 0);
            reply.addProperty("token", issued);
        } else if (!tokens.contains(token)) {
            reply.addProperty("code", 401);
            reply.addProperty("message", "invalid access token");
            // Under "data" what the route's callers read there: an object for the nearest branch, else a list.
            reply.add("data", request.endsWith("/getnearestbranch") ? new JsonObject() : new JsonArray());
        } else {
            reply.addProperty("code", 404);
            JsonElement body = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            for (Map.Entry<Pattern, BiFunction<Matcher, JsonObject, JsonElement>> route : routes.entrySet()) {
                Matcher matcher = route.getKey().matcher(request);
                if (matcher.matches()) {
                    JsonElement data = route.getValue().apply(matcher, body.isJsonObject() ? body.getAsJsonObject() : null);
                    if (data != null && data.isJsonObject() && data.getAsJsonObject().has("code")) {
                        reply = data.getAsJsonObject();
                    } else {
                        reply.addProperty("code", data == null ? 404 : 0);
                        reply.add("data", data);
                    }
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

    /** The texts the SMS gateway stand-in has sent to a mobile number, oldest first. */
    public List<String> messagesTo(String mobile) {
        return sms.getOrDefault(mobile, new ArrayList<>());
    }

    public JsonArray ordersOf(int customerId) {
        return filter(orders, "customer_id", String.valueOf(customerId));
    }

    public JsonArray addressesOf(int customerId) {
        return filter(addresses, "customer_id", String.valueOf(customerId));
    }

    public JsonObject customer(int id) {
        return filter(customers, "customer_id", String.valueOf(id)).get(0).getAsJsonObject();
    }

    /** Copies the body's fields onto the one item found, and answers with it. */
    private static JsonElement update(JsonArray found, JsonObject body) {
        if (found.size() == 0) {
            return code(404);
        }
        JsonObject item = found.get(0).getAsJsonObject();
        body.entrySet().forEach(field -> item.add(field.getKey(), field.getValue()));
        return withItem(item);
    }

    private static JsonArray withItem(JsonObject item) {
        JsonArray data = new JsonArray();
        data.add(item);
        return data;
    }

    /** A list, or code 100 when there is nothing to list. */
    private static JsonElement found(JsonArray items) {
        return items.size() > 0 ? items : code(100);
    }

    private static JsonArray newestFirst(JsonArray orders) {
        JsonArray newest = new JsonArray();
        for (int i = orders.size() - 1; i >= 0; i--) {
            newest.add(orders.get(i));
        }
        return newest;
    }

    private static JsonArray orderLines(JsonArray orders) {
        JsonArray lines = new JsonArray();
        orders.forEach(order -> lines.addAll(order.getAsJsonObject().getAsJsonArray("products")));
        return lines;
    }

    /** Every product the store sells, with image URLs. */
    private JsonArray allProducts() {
        JsonArray all = withImageUrls(store.getAsJsonArray("products"));
        all.addAll(withImageUrls(store.getAsJsonArray("extra_products")));
        return all;
    }

    public JsonArray wishlist(String customerId) {
        return wishlists.computeIfAbsent(customerId, id -> new JsonArray());
    }

    /** A reply of its own code (other than 0), for the handler to send as it is. */
    private static JsonElement code(int code) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        return reply;
    }

    /** The elements whose field has the given value. */
    private static JsonArray filter(JsonArray items, String field, String value) {
        JsonArray matching = new JsonArray();
        for (JsonElement item : items) {
            if (item.getAsJsonObject().get(field).getAsString().equals(value)) {
                matching.add(item);
            }
        }
        return matching;
    }

    /** A product's image is named in the data file; the app loads it from this server. */
    private JsonArray withImageUrls(JsonArray products) {
        JsonArray copy = products.deepCopy();
        for (JsonElement product : copy) {
            JsonObject p = product.getAsJsonObject();
            p.addProperty("image", imageBase + p.get("image").getAsString());
        }
        return copy;
    }

    /** Every image is a plain placeholder: a small PNG of one colour taken from its name. */
    private static void sendImage(HttpExchange exchange, String name) throws IOException {
        int rgb = name.hashCode() & 0x7F7F7F | 0x404040;
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8 & 0xFF);
                raw.write(rgb & 0xFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        pngChunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put(new byte[3]).array());
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
            raw.writeTo(out);
        }
        pngChunk(png, "IDAT", deflated.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static void pngChunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(type.getBytes(StandardCharsets.US_ASCII));
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("store server on http://127.0.0.1:" + PORT);
    }
}
