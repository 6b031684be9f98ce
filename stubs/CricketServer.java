/*
 * Stand-in server for the app's outside score services, which cannot be reached here: cricapi.com
 * (https, /api/matches, cricketScore, fantasySquad, fantasySummary) and the app's own live feed at
 * www.scoreboard.example and www.scores-host.example (http, /cricket/live_players_api.php).
 * stubs/hosts points those names at 127.0.0.1 (-Djdk.net.hosts.file). Every request is answered from
 * the JSON files under stubs/data, read again on each request; an unknown id gets the error form.
 * Run on its own with `java stubs/CricketServer.java` after `mvn test-compile` made the certificate.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CricketServer {
    static final Path DATA = Path.of(System.getProperty("stubs.data", "stubs/data"));
    /** Method, URI and form body of every request served, in order. */
    public static final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private static HttpServer http;
    private static HttpsServer https;

    public static synchronized void start() throws Exception {
        if (http != null) return;
        InetAddress local = InetAddress.getByName("127.0.0.1");
        http = HttpServer.create(new InetSocketAddress(local, 80), 0);
        https = HttpsServer.create(new InetSocketAddress(local, 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        for (HttpServer server : new HttpServer[]{http, https}) {
            server.createContext("/", CricketServer::handle);
            server.start();
        }
    }

    public static synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        https.stop(0);
        http = null;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in serving http on 127.0.0.1:80 and https on 127.0.0.1:443 from " + DATA);
    }

    /** Kept on the JDK's own TLS, whatever provider the app's side puts first. */
    private static SSLContext sslContext() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("stubs.keystore", "target/test-tls/server.p12"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(keyStore, password);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void handle(HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add((ex.getRequestMethod() + " " + ex.getRequestURI() + " " + body).trim());
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        params.putAll(form(body));
        String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
        if (path.equals("/cricket/live_players_api.php")) {
            String id = params.get("match_id");
            if (ex.getRequestMethod().equals("POST")) {
                Path file = idFile("live", id);
                if (file == null) reply(ex, 404, "text/plain", "No live match with match_id " + id);
                else reply(ex, 200, "application/json", Files.readString(file));
            } else if (id != null) {
                Path file = idFile("live", id);
                reply(ex, 200, "application/json", file == null ? "[]" : "[" + Files.readString(file) + "]");
            } else {
                try (Stream<Path> files = Files.list(DATA.resolve("live"))) {
                    reply(ex, 200, "application/json", files.sorted().map(CricketServer::read).collect(Collectors.joining(",", "[", "]")));
                }
            }
        } else if (path.equals("/api/matches")) {
            reply(ex, 200, "application/json", Files.readString(DATA.resolve("matches.json")));
        } else if (path.matches("/api/(cricketScore|fantasySquad|fantasySummary)")) {
            String id = params.get("unique_id");
            Path file = idFile(path.substring(5), id);
            reply(ex, 200, "application/json", file == null
                    ? "{\"error\":\"No match with unique_id " + id + "\"}" : Files.readString(file));
        } else {
            reply(ex, 404, "text/plain", "Not found: " + path);
        }
    }

    /** The data file of that id, or null when the id is not a number or has no file. */
    private static Path idFile(String dir, String id) {
        if (id == null || !id.matches("\\d+")) return null;
        Path file = DATA.resolve(dir).resolve(id + ".json");
        return Files.isRegularFile(file) ? file : null;
    }

    private static String read(Path file) {
        try {
            return Files.readString(file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void reply(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }
}
