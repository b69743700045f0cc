/*
 * Flow wrapper that routes every upstream value through a MappedCollector before it reaches the
 * downstream collector.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow upstream;

    public MappedFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A fresh holder is made on each collect, starting at UNSET, so each collection begins
        // with no previous value and separate collections share none.
        ObjectRef prev = new ObjectRef();
        prev.element = Sentinels.UNSET;
        MappedCollector mappedCollector = new MappedCollector(this, prev, collector);
        Object result = upstream.collect(mappedCollector, continuation);
        // Passing the suspended marker through lets the caller's coroutine suspend. Otherwise
        // collection has finished and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
