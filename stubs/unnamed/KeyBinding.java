package unnamed;

/** Stand-in for Compose's KeyCommand (whether it edits the text) under the name the copied code uses. */
public final class KeyBinding {
    public final boolean editsText;

    public KeyBinding(boolean editsText) {
        this.editsText = editsText;
    }
}
