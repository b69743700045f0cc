package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's CombinedModifier: two modifiers chained, outer first. */
public final class CombinedModifier implements ChainedModifier {
    /**
     * Two instances with equal outer and inner are unequal here, unlike Compose's
     * CombinedModifier.
     */
    public final ChainedModifier outer;
    public final ChainedModifier inner;

    public CombinedModifier(ChainedModifier outer, ChainedModifier inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean any(ResultListener predicate) {
        return outer.any(predicate) || inner.any(predicate);
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return inner.foldIn(operation, outer.foldIn(operation, initial));
    }
}
