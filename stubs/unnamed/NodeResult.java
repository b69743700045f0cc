package unnamed;

/** Stand-in for the result type that NodeFactory makes, under the name the copied code uses. */
public interface NodeResult {
}
