/*
 * Serves HTTPS on the loopback address at a port the OS picks, with a self-signed RSA key that the
 * JDK's keytool writes to a temporary PKCS12 store; that same TLS context becomes this JVM's
 * default HttpsURLConnection socket factory, so local clients accept the certificate. start()
 * builds one shared instance, registers the chat and shell routes once, and sets both origin
 * properties on every call. dispatch picks the longest matching registered prefix, answers 404
 * when none matches and 500 when a handler throws, and closes the exchange in finally.
 */
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for the site's server, for the start command and the tests only: HTTPS on localhost
 * at a free port, with a self-signed certificate made at start (the JDK's keytool) that this JVM
 * is then made to trust. Paths are routed by prefix to handlers that areas register (the chat API
 * is ChatApi); the origin settings point the app at it.
 */
public final class SiteServer {
    /** Answers one request; the path is matched by prefix, the longest first. */
    public interface Route {
        void handle(HttpExchange exchange) throws Exception;
    }

    private static SiteServer instance;
    public final Map<String, Route> routes = new ConcurrentHashMap<>();
    public final HttpsServer server;
    public final String origin;

    private SiteServer() throws Exception {
        char[] password = "host-stand-in".toCharArray();
        File dir = Files.createTempDirectory("site-server").toFile();
        File keys = new File(dir, "host.p12");
        Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                "-genkeypair", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048", "-validity", "2",
                "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1", "-storetype", "PKCS12",
                "-keystore", keys.getPath(), "-storepass", new String(password), "-keypass", new String(password))
                .redirectErrorStream(true).start();
        byte[] log = keytool.getInputStream().readAllBytes();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed: " + new String(log, StandardCharsets.UTF_8));
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys)) {
            store.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(store);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "site-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::dispatch);
        server.start();
        origin = "https://localhost:" + server.getAddress().getPort();
        // this JVM's HttpsURLConnection trusts the certificate made above
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /** Starts the server once and points the app's origin settings at it. */
    public static synchronized SiteServer start() throws Exception {
        if (instance == null) {
            instance = new SiteServer();
            ChatApi.install(instance);
            ShellApi.install(instance);
        }
        System.setProperty("nexus.chat.origin", instance.origin);
        System.setProperty("nexus.site.origin", instance.origin);
        return instance;
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String best = null;
            for (String prefix : routes.keySet()) {
                if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                    best = prefix;
                }
            }
            if (best == null) {
                send(exchange, 404, "application/json", "{\"errorCode\":\"not_found\"}");
            } else {
                routes.get(best).handle(exchange);
            }
        } catch (Exception e) {
            try {
                send(exchange, 500, "application/json", "{\"errorCode\":\"server_error\"}");
            } catch (IOException ignored) {
                // the response had already begun
            }
        } finally {
            exchange.close();
        }
    }

    public static byte[] body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(out);
        return out.toByteArray();
    }

    public static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }
}
