package unnamed;

/** Stand-in for a holder of one pending Runnable in the copied library code. */
public final class RunnableSlot {
    public Runnable pending;
}
