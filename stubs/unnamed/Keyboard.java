package unnamed;

/** Stand-in for Compose's SoftwareKeyboardController (used as a type only). */
public interface Keyboard {
}
