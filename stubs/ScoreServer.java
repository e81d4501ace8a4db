/*
 * Stand-in for the game's score server, which can't be had here: plain JDK code, kept in memory.
 * Start it with `java stubs/ScoreServer.java <port>`; the game reaches it through the system
 * property scoreserver (http://127.0.0.1:<port>).
 *   /backend/scoresubmission.asp?game=&name=&email=&score=  keeps the entry;
 *   /backend/globalhighscore1.asp?game=&name=&email=         answers that game's best entries,
 *     best first, as ten rows each ended by "~~", padded with empty rows.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScoreServer {
	/** Each entry: game, name, email, score. */
	static final List<String[]> entries = new ArrayList<>();

	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/backend/scoresubmission.asp", exchange -> {
			Map<String, String> query = query(exchange);
			Integer.parseInt(query.get("score"));
			synchronized (entries) {
				entries.add(new String[] { query.get("game"), query.get("name"), query.get("email"), query.get("score") });
			}
			reply(exchange, "OK");
		});
		server.createContext("/backend/globalhighscore1.asp", exchange -> {
			String game = query(exchange).get("game");
			List<String[]> best = new ArrayList<>();
			synchronized (entries) {
				for (String[] entry : entries) {
					if (entry[0].equals(game)) {
						best.add(entry);
					}
				}
			}
			best.sort((a, b) -> Integer.parseInt(b[3]) - Integer.parseInt(a[3]));
			StringBuilder rows = new StringBuilder();
			for (int i = 0; i < 10; i++) {
				rows.append(i < best.size() ? (i + 1) + ". " + best.get(i)[1] + "  " + best.get(i)[3] : "").append("~~");
			}
			reply(exchange, rows.toString());
		});
		server.start();
		return server;
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<>();
		String raw = exchange.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return query;
	}

	static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]));
		System.out.println("score server stand-in on http://127.0.0.1:" + args[0]);
	}
}
