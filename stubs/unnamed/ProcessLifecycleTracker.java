package unnamed;

/** Stand-in for lifecycle's ProcessLifecycleOwner (its counters and registry) under the name the copied code uses. */
public final class ProcessLifecycleTracker {
    public final LifecycleStateRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public ProcessLifecycleTracker(LifecycleStateRegistry registry) {
        this.registry = registry;
    }
}
