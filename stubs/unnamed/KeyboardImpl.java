package unnamed;

/** Stand-in for Compose's soft keyboard controller under the name the copied code uses. */
public final class KeyboardImpl implements Keyboard {
    public final KeyboardControl control;

    public KeyboardImpl(KeyboardControl control) {
        this.control = control;
    }

    public void hide() {
        control.hide();
    }
}
