package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/** Stand-in for lifecycle's LifecycleRegistry.handleLifecycleEvent, handing on to the real registry. */
public final class LifecycleStateRegistry {
    public final LifecycleRegistry registry;

    public LifecycleStateRegistry(LifecycleRegistry registry) {
        this.registry = registry;
    }

    public void handleEvent(Lifecycle.Event event) {
        registry.handleLifecycleEvent(event);
    }
}
