package unnamed;

/** Stand-in for compose-runtime's MutableVector index checks (the same checks), under the name the copied code uses. */
public final class VectorIndexChecks extends ListIndexChecks {
}
