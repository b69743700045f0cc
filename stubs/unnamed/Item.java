package unnamed;

/** Stand-in for an item type of the copied library code (used as a type only). */
public interface Item {
}
