package unnamed;

/** Stand-in for the small helpers R8 outlined under this name: keyOf reads a drag-and-drop event's position in the root. */
public final class CoroutineLauncher {
    public static long keyOf(ChildKey key) {
        return key.positionInRoot;
    }
}
