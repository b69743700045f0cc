package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for the collector of kotlinx.coroutines' distinctUntilChanged: it passes a value on only when it differs from the one before. */
public final class MappedCollector implements FlowCollector {
    public final MappedFlow flow;
    public final ObjectRef previous;
    public final FlowCollector downstream;

    public MappedCollector(MappedFlow flow, ObjectRef previous, FlowCollector downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        if (previous.element != Sentinels.UNSET && Intrinsics.areEqual(previous.element, value)) {
            return Unit.INSTANCE;
        }
        previous.element = value;
        return downstream.emit(value, continuation);
    }
}
