/*
 * A test over two untyped objects that reports whether the pair matches.
 */
package unnamed;

public interface PairPredicate {
    boolean test(Object first, Object second);
}
