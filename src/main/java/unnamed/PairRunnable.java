/*
 * Runnable holding two values, with the kind picking the work: kind 1 sends a telemetry event, and
 * every other kind passes the second value to the ResultListener held in the first.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** 1: sends one telemetry event; 9: hands the decided start-up state to a waiting callback. */
public final class PairRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public PairRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            ShellTelemetry telemetry = (ShellTelemetry) first;
            // The decrement sits in finally, so the in-flight count drops even when send throws.
            try {
                telemetry.send((TelemetryEvent) second);
            } finally {
                ((AtomicInteger) telemetry.inFlight).decrementAndGet();
            }
            return;
        }
        ((ResultListener) first).invoke(second);
    }
}
