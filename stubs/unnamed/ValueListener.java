package unnamed;

/** Stand-in for a value-listener type of the copied library code (used as a type only). */
public interface ValueListener {
}
