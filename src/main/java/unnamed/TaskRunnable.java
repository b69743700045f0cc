package unnamed;

import java.util.concurrent.ExecutorService;

import space.obsavia.navigation.NexusApplication;

/**
 * 7: start-up fallback, FAILED when the WebView has not started within the time limit;
 * 8: hands the decided start-up state to a waiting callback; 4: the page insight.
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
                    Thread.sleep(STARTUP_TIMEOUT_MILLIS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                ((NexusApplication) first).finishStartup(StartupState.FAILED, (ExecutorService) second);
                return;
            case 8:
                ((ResultListener) first).invoke(second);
                return;
            default:
                Notifier.unreachable();
        }
    }
}
