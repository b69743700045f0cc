/*
 * Serialises one telemetry event as JSON and posts it with a blocking HttpURLConnection, so send
 * belongs on a background thread. The endpoint is resolved once, at construction, from the URL
 * policy's origin, and every failure during a send is swallowed.
 */
package unnamed;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/** Sends the shell's telemetry events to the site (POST /api/telemetry), one at a time, off the main thread. */
public final class ShellTelemetry {
    public final String endpoint;
    public final Object inFlight = new AtomicInteger();
    public final Object executor = Executors.newSingleThreadExecutor(new ThreadFactoryImpl(3));

    public ShellTelemetry(UrlPolicy urlPolicy) {
        endpoint = urlPolicy.resolve("/api/telemetry");
    }

    public final void send(TelemetryEvent event) {
        HttpURLConnection connection = null;
        try {
            // A null detail is sent as NONE; the other enum fields are dereferenced directly, so a
            // null one throws here and the catch drops the event.
            JSONObject body = new JSONObject()
                    .put("action", event.action.name())
                    .put("appVersion", event.appVersion)
                    .put("webViewMajor", event.webViewMajor)
                    .put("reason", event.reason.name())
                    .put("trigger", event.trigger.name())
                    .put("network", event.network.name())
                    .put("detail", event.detail != null ? event.detail.name() : TelemetryDetail.NONE.name());
            connection = (HttpURLConnection) new URL(endpoint).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // Reading the response code makes the request complete; the response body is never
            // read.
            connection.getResponseCode();
        } catch (Exception e) {
            // Telemetry is best effort: a lost event is not retried.
        } finally {
            // Runs on success and on failure alike, so the connection is released even when
            // connecting or writing threw.
            if (connection != null) connection.disconnect();
        }
    }
}
