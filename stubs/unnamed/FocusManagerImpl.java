package unnamed;

/** Stand-in for Compose's FocusOwnerImpl under the name the copied code uses. */
public final class FocusManagerImpl implements FocusManager {
    public int lastDirection;

    /**
     * Always true and moves nothing, unlike Compose, which returns false when focus cannot move.
     */
    public boolean moveFocus(int direction, boolean wrap) {
        lastDirection = direction;
        return true;
    }
}
