package unnamed;

/** Stand-in for a holder of one pending action of the copied library code. */
public final class CallbackHolder {
    public PendingAction action;
}
