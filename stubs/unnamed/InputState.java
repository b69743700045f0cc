package unnamed;

/** Stand-in for the copied text field's input state (whether a key was handled). */
public final class InputState {
    public boolean handled;
}
