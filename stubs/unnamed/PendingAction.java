package unnamed;

/** Stand-in for a pending action of the copied library code. */
public interface PendingAction {
    void run();
}
