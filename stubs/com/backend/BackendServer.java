// Stand-in for the app's backend and game service: a JDK HTTP server on 127.0.0.1 that stores what it is sent and answers from what it holds.
package com.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * POST path: the body is stored under the path. PUT path[?status=N]: the body becomes the path's answer.
 * GET or POST: the held answer of the path, else 404.
 */
public final class BackendServer {
    private static final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> received = new ConcurrentHashMap<>();
    private static HttpServer server;

    /** Starts once on the port of setting backend.port (0 or unset: a free one) and points setting backend.url at it. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("backend.port", 0)), 0);
            server.createContext("/", BackendServer::handle);
            server.start();
            System.setProperty("backend.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        return System.getProperty("backend.url");
    }

    public static void main(String[] args) throws IOException {
        System.out.println("backend at " + start());
    }

    public static void answer(String path, int status, String body) {
        answers.put(path, new Object[] {status, body});
    }

    public static List<String> received(String path) {
        return received.getOrDefault(path, List.of());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String query = exchange.getRequestURI().getQuery();
        Object[] held = answers.get(path);
        switch (exchange.getRequestMethod()) {
            case "PUT":
                answer(path, query != null && query.startsWith("status=") ? Integer.parseInt(query.substring(7)) : 200, body);
                held = new Object[] {204, ""};
                break;
            case "POST":
                received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(body);
                break;
            default:
        }
        byte[] out = (held == null ? "nothing held for " + path : (String) held[1]).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(held == null ? 404 : (Integer) held[0], out.length == 0 ? -1 : out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}
