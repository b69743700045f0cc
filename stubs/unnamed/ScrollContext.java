package unnamed;

/** Stand-in for the scroll state whose flags LazyDelegateWrapper reads lazily, under the name the copied code uses. */
public interface ScrollContext {
    boolean canScrollForward();

    boolean canScrollBackward();
}
