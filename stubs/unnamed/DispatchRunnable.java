package unnamed;

/** Stand-in for lifecycle's ServiceLifecycleDispatcher.DispatchRunnable under the name the copied code uses. */
public final class DispatchRunnable implements Runnable {
    public final Registry registry;
    public final LifecycleEvent event;
    public boolean ran;

    public DispatchRunnable(Registry registry, LifecycleEvent event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        ran = true;
    }
}
