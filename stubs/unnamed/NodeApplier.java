package unnamed;

/** Stand-in for compose-runtime's Applier, under the name the copied code uses. */
public interface NodeApplier {
}
