package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

/** Stand-in for androidx.lifecycle's Lifecycle (its state as a field) under the name the copied code uses, handing on to a real one. */
public final class LifecycleRegistry {
    public final Lifecycle lifecycle;
    public final Lifecycle.State state;

    public LifecycleRegistry(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Read once, so later lifecycle changes never reach it, unlike getCurrentState().
        this.state = lifecycle.getCurrentState();
    }

    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }
}
