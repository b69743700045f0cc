package unnamed;

/** Stand-in for a lifecycle registry type of the copied library code (used as a type only). */
public interface Registry {
}
