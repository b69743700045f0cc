package unnamed;

/** Stand-in for the constant traverse key that StatusHolder nodes share, under the name the copied code uses. */
public final class TraversalKey {
    public static final TraversalKey INSTANCE = new TraversalKey();
}
