package unnamed;

import androidx.lifecycle.Lifecycle;

/** Stand-in for lifecycle's ServiceLifecycleDispatcher.DispatchRunnable under the name the copied code uses. */
public final class DispatchRunnable implements Runnable {
    public final Registry registry;
    public final Lifecycle.Event event;
    public boolean ran;

    public DispatchRunnable(Registry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    /**
     * Only marks itself run; lifecycle's version hands the event to the registry.
     */
    @Override
    public void run() {
        ran = true;
    }
}
