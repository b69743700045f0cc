/*
 * A single Runnable class whose kind picks the task, with first, second and third meaning
 * different things per kind. The insight path spans two instances: kind 4 runs on a background
 * thread, fetches the text, then posts a kind 5 instance to the UI thread. That instance gets the
 * dialog as first and the text as second. An unknown kind goes to Errors.failUnknown.
 */
package unnamed;

import android.app.AlertDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.NexusApplication;
import space.obsavia.navigation.R;

/**
 * 7: start-up fallback, FAILED when the WebView has not started within the time limit;
 * 8: hands the decided start-up state to a waiting callback; 4: fetches the insight of a page
 * (GET /api/insight?url=..., a plain-text answer) off the main thread, 5 then shows it in its dialog.
 */
public final class TaskRunnable implements Runnable {
    // How long the start-up may take before waiting activities are released anyway.
    public static final long STARTUP_TIMEOUT_MILLIS = 10000L;

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public TaskRunnable(int kind, Object first, Object second) {
        this(first, second, null, kind);
    }

    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 7:
                try {
                    // Blocks this thread for the whole limit, so kind 7 needs a thread of its own.
                    // An interrupt ends the wait early and restores the interrupt flag, and FAILED
                    // is still reported.
                    Thread.sleep(STARTUP_TIMEOUT_MILLIS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                ((NexusApplication) first).finishStartup(StartupState.FAILED, (ExecutorService) second);
                return;
            case 8:
                ((ResultListener) first).invoke(second);
                return;
            case 4: {
                MainActivity activity = (MainActivity) first;
                CharSequence answer;
                try {
                    answer = fetch(activity.urlPolicy.resolve("/api/insight?url=" + URLEncoder.encode((String) second, "UTF-8")));
                } catch (Exception e) {
                    // Any failure, including a non-200 status raised by fetch, shows the fixed
                    // error text in place of an answer.
                    answer = activity.getString(R.string.insight_error);
                }
                // third is the dialog; its message is set only from the UI thread.
                activity.runOnUiThread(new TaskRunnable(third, answer, null, 5));
                return;
            }
            case 5:
                ((AlertDialog) first).setMessage((CharSequence) second);
                return;
            default:
                Errors.failUnknown();
        }
    }

    public static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            // getInputStream already throws on HTTP error statuses, so this check rejects the
            // remaining non-200 statuses, such as 204.
            if (connection.getResponseCode() != 200) throw new IllegalStateException("insight " + connection.getResponseCode());
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            // Runs after try-with-resources has closed the stream, on both the return path and the
            // throw path.
            connection.disconnect();
        }
    }
}
