/*
 * Contract for a scroll and fling source. Implementers must consume scroll deltas and run flings,
 * while frame waiting and delta estimation fall back to zero-valued defaults.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface AnimationSource {
    long consumeScroll(int source, long delta, long available);

    default Object awaitFrameNanos(
            long availableVelocity,
            Continuation continuation
    ) {
        return new VelocityValue(0L);
    }

    default long estimateDelta(int index, long offset) {
        return 0;
    }

    Object performFling(long availableVelocity, long delta, ContinuationImpl continuation);
}
