package unnamed;

/** Stand-in for a value provider of the copied library lambdas. */
public interface ValueProvider {
    Object provide();
}
