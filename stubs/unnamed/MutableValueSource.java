package unnamed;

/** Stand-in for a mutable value-source type of the copied library code (used as a type only). */
public interface MutableValueSource extends ValueSource {
}
