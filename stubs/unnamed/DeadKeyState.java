package unnamed;

/** Stand-in for Compose's DeadKeyCombiner (the pending accent) under the name the copied code uses. */
public final class DeadKeyState {
    public Integer pendingAccent;
}
