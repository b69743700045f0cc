package unnamed;

/** Stand-in for a filtered item type of the copied library lambdas (used as a type only). */
public interface FilterItem {
}
