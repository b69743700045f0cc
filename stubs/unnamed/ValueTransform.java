package unnamed;

/** Stand-in for a value-transform type of the copied library code (used as a type only). */
public interface ValueTransform {
}
