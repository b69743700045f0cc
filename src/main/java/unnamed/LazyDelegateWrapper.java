/*
 * Wraps a ScrollHandle and forwards scroll, isScrolling and applyDelta to it. canScrollForward and
 * canScrollBackward are answered instead from two lazily computed values built from the
 * ScrollContext. Each value is computed on its first query and kept for the wrapper's lifetime, so
 * later changes in the context do not change the answers.
 */
package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LazyDelegateWrapper implements ScrollHandle {
    public final Lazy backwardLazy;
    public final Lazy forwardLazy;
    public final ScrollHandle delegate;

    public LazyDelegateWrapper(ScrollHandle delegate, ScrollContext ctx) {
        this.delegate = delegate;
        // Flag 0 backs canScrollBackward and flag 1 backs canScrollForward.
        this.backwardLazy = LazyKt.lazy(new ScrollFlagSupplier(ctx, 0));
        this.forwardLazy = LazyKt.lazy(new ScrollFlagSupplier(ctx, 1));
    }

    @Override
    public final boolean canScrollForward() {
        Object value = this.forwardLazy.getValue();
        // The supplier must produce a Boolean. Any other type fails the cast, and a null fails on
        // unboxing.
        return (Boolean) value;
    }

    @Override
    public final boolean isScrolling() {
        return this.delegate.isScrolling();
    }

    @Override
    public final boolean canScrollBackward() {
        Object value = this.backwardLazy.getValue();
        return (Boolean) value;
    }

    @Override
    public final Object scroll(MutatePriority state, Function2 action, Continuation continuation) {
        return this.delegate.scroll(state, action, continuation);
    }

    @Override
    public final float applyDelta(float amount) {
        return this.delegate.applyDelta(amount);
    }
}
