// Stand-in for the content servers the app reads (the static JSON host, the category API, the
// images): serves the files under stubs/data on 127.0.0.1, writing its own address where a file
// says {server}, and answers the category API from stubs/data/category.json.
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Each request goes to handle, which decodes the path and query, then matches on the path's
 * ending: "/static/category" gets the category list and "/statics/category" gets one category's
 * movies, both built from category.json, which is read again on every call. Any other path is
 * served as a file under the data folder. A path that normalizes outside that folder, or names no
 * regular file, gets a 404. The address in url is known only once the server has started on the
 * port the system picked.
 */
public final class ContentServer {
    private final HttpServer server;
    private final Path data;
    public final String url;

    private ContentServer(Path data) throws IOException {
        this.data = data;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Starts on a free port, serving the folder named by -Dcontent.data (default stubs/data). */
    public static ContentServer start() throws IOException {
        return new ContentServer(Paths.get(System.getProperty("content.data", "stubs/data")).toAbsolutePath());
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8);
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.endsWith("/static/category")) {
            body = json(categories());
        } else if (path.endsWith("/statics/category")) {
            body = json(subtypes(query.get("category_id")));
        } else {
            Path file = data.resolve(path.substring(1)).normalize();
            if (!file.startsWith(data) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (file.toString().endsWith(".json") || file.toString().endsWith(".html")) {
                body = Files.readString(file).replace("{server}", url).getBytes(StandardCharsets.UTF_8);
                if (file.toString().endsWith(".html")) type = "text/html; charset=utf-8";
            } else {
                body = Files.readAllBytes(file);
                type = file.toString().endsWith(".png") ? "image/png" : "application/octet-stream";
            }
        }
        send(exchange, 200, type, body);
    }

    private JsonArray categoryData() throws IOException {
        return new Gson().fromJson(Files.readString(data.resolve("category.json")).replace("{server}", url), JsonArray.class);
    }

    /** The categories, without their movie lists. */
    private JsonObject categories() throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : categoryData()) {
            JsonObject c = new JsonObject();
            c.add("category_id", e.getAsJsonObject().get("category_id"));
            c.add("name", e.getAsJsonObject().get("name"));
            list.add(c);
        }
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.add("data", list);
        result.addProperty("msg", "ok");
        return result;
    }

    /** The movie list of the category asked for; an unknown id gives an empty list. */
    private JsonObject subtypes(String categoryId) throws IOException {
        JsonArray list = new JsonArray();
        for (JsonElement e : categoryData()) {
            if (e.getAsJsonObject().get("category_id").getAsString().equals(categoryId)) list = e.getAsJsonObject().getAsJsonArray("list");
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        page.addProperty("total", list.size());
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.add("data", page);
        result.addProperty("msg", "ok");
        result.addProperty("request_id", "category-" + categoryId);
        return result;
    }

    private static byte[] json(JsonObject o) {
        return o.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
