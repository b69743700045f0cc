package unnamed;

/** Stand-in for compose-runtime's operation arguments, under the name the copied code uses. */
public interface NodeArgs {
}
