package unnamed;

import java.util.concurrent.ThreadFactory;

/** Named daemon threads for the shell's executors: 1 the start-up fallback timer, 2 the WebView start-up, 3 telemetry. */
public final class ThreadFactoryImpl implements ThreadFactory {
    public final int kind;

    public ThreadFactoryImpl(int kind) {
        this.kind = kind;
    }

    // the copied arch-core executor's disk-IO pool
    public ThreadFactoryImpl() {
        this(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Kinds 1 and 2 get their own names. Every other kind, 0 and 3 included, gets the
        // telemetry name.
        Thread thread = new Thread(runnable, kind == 1 ? "nexus-startup-timeout" : kind == 2 ? "nexus-webview-startup" : "nexus-telemetry");
        // Start-up threads never keep the process alive.
        thread.setDaemon(true);
        return thread;
    }
}
