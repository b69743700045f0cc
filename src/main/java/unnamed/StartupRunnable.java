package unnamed;

import android.content.Context;

import androidx.webkit.WebViewCompat;

/** 8: starts the WebView up with the application's configuration (runs on the start-up executor). */
public final class StartupRunnable implements Runnable {
    public final StartupCallback config;
    public final InitCallback callback;
    public final Context context;
    public final int kind;

    public StartupRunnable(StartupCallback config, InitCallback callback, Context context, int kind) {
        this.config = config;
        this.callback = callback;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Hands the configuration held by the StartupCallback to startUpWebView; the outcome is
        // reported to the given InitCallback.
        WebViewCompat.startUpWebView(context, config.config, callback);
    }
}
