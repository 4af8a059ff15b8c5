/*
 * Stand-in for the content server that StkResApi asks, run on loopback by the start command and the
 * tests. GET /api/tag/getTagResourceList/<tag>?pageNo=&pageSize= answers one page of the items in
 * <folder>/<tag>.json as {"code":0,"msg":"ok","data":[...]}; an unknown tag answers 404. Any other
 * path serves the file of that name in the folder, such as the thumbnails the items name. An
 * item's thumb and url, given as paths, are sent as addresses on this server.
 */
package stark.common.api;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ContentServer {
    private static final String LIST_PATH = "/api/tag/getTagResourceList/";
    private final File folder;
    private final HttpServer server;

    /** @param port 0 takes a free one */
    public ContentServer(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** Starts serving and points StkResApi at this server. */
    public ContentServer start() {
        server.start();
        System.setProperty("stk.api.base", getBase());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String getBase() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath();
        try {
            if (path.startsWith(LIST_PATH)) {
                File data = new File(folder, path.substring(LIST_PATH.length()) + ".json");
                if (!data.isFile()) {
                    send(exchange, 404, "application/json", new JSONObject().put("code", 404).put("msg", "unknown tag").toString());
                    return;
                }
                Map<String, String> query = parseQuery(uri.getRawQuery());
                int page = Integer.parseInt(query.getOrDefault("pageNo", "1"));
                int size = Integer.parseInt(query.getOrDefault("pageSize", "10"));
                JSONArray items = new JSONArray(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
                JSONArray pageItems = new JSONArray();
                for (int i = (page - 1) * size; i >= 0 && i < items.length() && i < page * size; i++) {
                    JSONObject item = items.getJSONObject(i);
                    item.put("thumbUrl", getBase() + item.remove("thumb"));
                    item.put("url", getBase() + item.getString("url"));
                    pageItems.put(item);
                }
                send(exchange, 200, "application/json", new JSONObject().put("code", 0).put("msg", "ok").put("data", pageItems).toString());
                return;
            }
            File file = new File(folder, path).getCanonicalFile();
            if (!file.isFile() || !file.getPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                send(exchange, 404, "text/plain", "not found");
                return;
            }
            String type = file.getName().endsWith(".png") ? "image/png" : "text/html";
            send(exchange, 200, type, Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()));
        }
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new HashMap<>();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        send(exchange, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
