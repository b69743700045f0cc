package unnamed;

/** Stand-in for a deferred task of the copied library code. */
public interface DeferredWork {
    void perform();
}
