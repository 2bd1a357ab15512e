/*
 * Stand-in for the game's online score board, which can't be had. It keeps the scores posted to
 * it in memory: a POST to /scores with the form fields name, score and song saves one and answers
 * OK; a GET of /scores serves the page of saved scores, highest first.
 * Start it on the port of the score_url string resource: java stubs/scoreserver/ScoreServer.java 8099
 */
package scoreserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
    record Score(String name, int score, String song) {
    }

    private final List<Score> scores = new ArrayList<>();

    public static HttpServer start(int port) throws IOException {
        ScoreServer board = new ScoreServer();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/scores", board::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = new HashMap<>();
            String query = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
            synchronized (scores) {
                scores.add(new Score(form.get("name"), Integer.parseInt(form.get("score")), form.get("song")));
            }
            body = "OK";
        } else {
            body = page();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String page() {
        StringBuilder html = new StringBuilder("<html><body><h1>High scores</h1><table>"
                + "<tr><th>Name</th><th>Score</th><th>Song</th></tr>");
        synchronized (scores) {
            scores.stream().sorted(Comparator.comparingInt(Score::score).reversed()).forEach(s ->
                    html.append("<tr><td>").append(escape(s.name())).append("</td><td>").append(s.score())
                            .append("</td><td>").append(escape(s.song())).append("</td></tr>"));
        }
        return html.append("</table></body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
