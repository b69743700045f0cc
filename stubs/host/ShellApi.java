package host;

import com.sun.net.httpserver.HttpExchange;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The site paths the WebView shell calls, on the server stand-in (SiteServer): the page insight
 * (GET /api/insight?url=PAGE, a plain-text answer made from the page's address, as the language
 * model behind it is not rebuilt) and telemetry (POST /api/telemetry, JSON events kept in order).
 */
public final class ShellApi {
    public static final List<JSONObject> telemetry = new CopyOnWriteArrayList<>();

    static void install(SiteServer server) {
        server.routes.put("/api/insight", exchange -> insight(server, exchange));
        server.routes.put("/api/telemetry", ShellApi::telemetry);
    }

    static void insight(SiteServer server, HttpExchange exchange) throws Exception {
        String query = exchange.getRequestURI().getRawQuery();
        String page = query != null && query.startsWith("url=")
                ? URLDecoder.decode(query.substring(4), StandardCharsets.UTF_8) : null;
        URI uri = page != null ? URI.create(page) : null;
        // Only pages of the site itself have an insight.
        if (!exchange.getRequestMethod().equals("GET") || uri == null || !page.startsWith(server.origin + "/")) {
            SiteServer.send(exchange, 400, "text/plain", "url must be a page of " + server.origin);
            return;
        }
        String path = uri.getPath();
        String[] parts = path.split("/");
        String topic = parts.length == 0 ? "início" : parts[parts.length - 1].replace('-', ' ');
        SiteServer.send(exchange, 200, "text/plain", "Sobre \"" + topic + "\" (" + path + "): um resumo desta página do NEχUS.");
    }

    static void telemetry(HttpExchange exchange) throws Exception {
        JSONObject event;
        try {
            event = new JSONObject(new String(SiteServer.body(exchange), StandardCharsets.UTF_8));
            for (String field : new String[]{"action", "appVersion", "reason", "trigger", "network"}) event.getString(field);
            event.getInt("webViewMajor");
        } catch (Exception e) {
            SiteServer.send(exchange, 400, "application/json", "{\"errorCode\":\"invalid_event\"}");
            return;
        }
        if (!exchange.getRequestMethod().equals("POST")) {
            SiteServer.send(exchange, 405, "application/json", "{\"errorCode\":\"method\"}");
            return;
        }
        telemetry.add(event);
        SiteServer.send(exchange, 204, "application/json", "");
    }
}
