package unnamed;

/** Stand-in for a tracked node type of the copied library code (used as a type only). */
public interface Track {
}
