package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend API and for the Firestore document it reads, neither of which can
 * be had: a small server on the JDK's HTTP server, on this machine only, answering from data.json
 * beside it. The account check (user/durations) stands for a licence server, so it always refuses.
 */
public class BackendServer {
    public final HttpServer server;
    private final JsonObject data;

    public BackendServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The API's base URL, as the app stores it. */
    public String apiUrl() {
        return "http://localhost:" + server.getAddress().getPort() + "/api/";
    }

    public static void main(String[] args) throws IOException {
        BackendServer backend = new BackendServer(Integer.parseInt(args[0]),
                Path.of(args.length > 1 ? args[1] : "stubs/backend/data.json"));
        System.out.println("Backend stand-in serving " + backend.apiUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer;
        switch (route) {
            case "POST /api/user/durations":
                answer = durations(form);
                break;
            case "POST /api/server/list":
                answer = serverList();
                break;
            case "GET /api/blockApps/packages":
                answer = new JsonObject();
                answer.add("packages", data.getAsJsonArray("packages"));
                break;
            default:
                answer = route.startsWith("GET /")
                        ? data.getAsJsonObject("documents").getAsJsonObject(route.substring("GET /".length())) : null;
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        byte[] body = (answer == null ? "{\"error\":\"not found\"}" : answer.toString().replace("{host}", host))
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The account check: like a licence server's stand-in, it never grants access. */
    private static JsonObject durations(Map<String, String> form) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "error");
        boolean missing = form.getOrDefault("username", "").isEmpty() || form.getOrDefault("password", "").isEmpty();
        answer.addProperty("message", missing ? "Username and password are required."
                : "Account " + form.get("username") + " has no active subscription.");
        return answer;
    }

    private JsonObject serverList() {
        JsonArray servers = data.getAsJsonArray("servers");
        JsonObject answer = new JsonObject();
        answer.addProperty("message", servers.size() > 0 ? "Server Found" : "No servers available");
        answer.add("servers", servers);
        return answer;
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }
}
