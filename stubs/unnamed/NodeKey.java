package unnamed;

/** Stand-in for a node key type of the copied library code (used as a type only). */
public interface NodeKey {
}
