package unnamed;

/** Stand-in for a value-source type of the copied library code (used as a type only). */
public interface ValueSource {
}
