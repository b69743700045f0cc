package unnamed;

/** Stand-in for Compose's KeyboardActionRunner (used as a type only). */
public interface KeyboardActions {
}
