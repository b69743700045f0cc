package unnamed;

/** Stand-in for Compose's FocusManager (used as a type only). */
public interface FocusManager {
}
