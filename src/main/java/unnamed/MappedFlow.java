package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MappedFlow implements ValueFlow {
    public final ValueFlow upstream;

    public MappedFlow(ValueFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(ValueCollector collector, Continuation continuation) {
        ObjectRef prev = new ObjectRef();
        // The UNSET sentinel marks "no previous value", which a null element could not do.
        prev.element = Sentinels.UNSET;
        MappedCollector mappedCollector = new MappedCollector(this, prev, collector);
        Object result = upstream.collect(mappedCollector, continuation);
        // On suspension the marker is passed up so the caller resumes later; otherwise collection
        // is finished.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
