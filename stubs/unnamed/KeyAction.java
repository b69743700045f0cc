package unnamed;

/** Stand-in for Compose's edit commands (kind 1 commits text) under the name the copied code uses. */
public final class KeyAction {
    public final int kind;
    public final String text;

    public KeyAction(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }
}
