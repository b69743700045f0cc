package unnamed;

/** Stand-in for androidx.lifecycle's Lifecycle.State under the name the copied code uses. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
