/*
 * Modifier chain whose nodes can be tested with a predicate, folded over, or joined to another
 * chain.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ChainedModifier {
    boolean any(ResultListener predicate);

    Object foldIn(Function2 operation, Object initial);

    default ChainedModifier then(ChainedModifier other) {
        // Joining with the empty modifier returns this unchanged, so no wrapper is allocated.
        return (other == EmptyModifier.INSTANCE) ? this : new CombinedModifier(this, other);
    }
}
