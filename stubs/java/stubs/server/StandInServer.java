// Stand-in for the app's catalog and leaderboard web servers (not served here): one local HTTPS
// server answers for games-catalog.example, catalog.example and leaderboard.example, which a JVM
// hosts file points at 127.0.0.1 (see stubs/make-tls.sh).
package stubs.server;

import com.google.firebase.database.FirebaseDatabase;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Serves the game catalog from the class-path resource /stubs/catalog.json and the
 * leaderboards from the users node of the Firebase stand-in, read at request time. Query
 * strings are ignored; other paths get 404.
 */
public final class StandInServer {

    private static final String CATALOG_RESOURCE = "/stubs/catalog.json";
    private static final char[] PASSWORD = "changeit".toCharArray();

    private final HttpsServer server;
    private final ExecutorService executor;

    private StandInServer(HttpsServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
    }

    /**
     * Starts the server on 127.0.0.1 at the port in system property stubs.server.port (443 by
     * default), with the PKCS12 key store named by stubs.server.keystore.
     */
    public static StandInServer start() throws Exception {
        String keyStorePath = System.getProperty("stubs.server.keystore");
        if (keyStorePath == null || keyStorePath.isEmpty()) {
            throw new IllegalStateException("System property stubs.server.keystore is not set");
        }
        KeyStore keyStore = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = Files.newInputStream(Paths.get(keyStorePath))) {
            keyStore.load(in, PASSWORD);
        }
        // The JDK providers are named, because under Robolectric another provider may come first.
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keyManagers.init(keyStore, PASSWORD);
        SSLContext sslContext = SSLContext.getInstance("TLS", "SunJSSE");
        sslContext.init(keyManagers.getKeyManagers(), null, null);

        int port = Integer.getInteger("stubs.server.port", 443);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(sslContext));
        AtomicInteger threadCount = new AtomicInteger();
        ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stand-in-server-" + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", StandInServer::handle);
        server.start();
        return new StandInServer(server, executor);
    }

    /**
     * Stops accepting requests and ends the worker threads.
     */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] body;
        try {
            switch (exchange.getRequestURI().getPath()) {
                case "/app_mini_games1.json":
                case "/app_games.json":
                    body = catalog();
                    break;
                case "/app_data/miniExp.json":
                case "/app_data/miniExpWeek.json":
                    body = users().getBytes(StandardCharsets.UTF_8);
                    break;
                default:
                    status = 404;
                    body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException | IOException e) {
            status = 500;
            body = ("{\"error\":" + JSONObject.quote(String.valueOf(e)) + "}")
                    .getBytes(StandardCharsets.UTF_8);
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } finally {
            exchange.close();
        }
    }

    private static byte[] catalog() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream(CATALOG_RESOURCE)) {
            if (in == null) throw new IOException(CATALOG_RESOURCE + " not found on the class path");
            return in.readAllBytes();
        }
    }

    /**
     * Every user object under "users", as a JSON array in key order.
     */
    private static String users() {
        Object users = FirebaseDatabase.getInstance().getReference("users").snapshot().getValue();
        JSONArray array = new JSONArray();
        if (users instanceof Map) {
            for (Object user : ((Map<?, ?>) users).values()) {
                if (user instanceof Map) array.put(new JSONObject((Map<?, ?>) user));
            }
        }
        return array.toString();
    }
}
