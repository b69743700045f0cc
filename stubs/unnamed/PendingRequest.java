package unnamed;

/** Stand-in for a pending request of the copied library code, handed back when its task runs. */
public interface PendingRequest {
    void resume(int mode);
}
