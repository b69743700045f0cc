package unnamed;

/** Stand-in for a key tracker of the copied library code. */
public interface KeyTracker {
    void remove(Object key);
}
