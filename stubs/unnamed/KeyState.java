package unnamed;

/** Stand-in for foundation's DeadKeyCombiner state that a text field's key input remembers, under the name the copied code uses. */
public final class KeyState {
}
