/*
 * Launches two collecting jobs in a given coroutine scope as the body of a two-argument suspend
 * lambda. Both jobs share one flow and one collector and differ only by the integer tag passed to
 * CollectRunner (1 or 2). Each call to invoke goes through create, which copies the flow and
 * collector into a fresh instance and stores the scope there, and then runs invokeSuspend on that
 * copy.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectFlowCoroutine extends ContinuationImpl2 implements Function2 {
    /**
     * Set only by create and read in invokeSuspend as the CoroutineScope the jobs are launched in.
     */
    public Object scope;

    public final Flow flow;

    public final FlowCollector collector;

    public CollectFlowCoroutine(Flow flow, FlowCollector collector, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
        this.collector = collector;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs a new copy made by create rather than this instance, so the scope is never written
        // on the shared lambda object.
        return ((CollectFlowCoroutine) this.create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        CollectFlowCoroutine coroutine = new CollectFlowCoroutine(this.flow, this.collector, continuation);
        coroutine.scope = scope;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the resumed result holds one, before any job is launched.
        ByteUtils.throwOnFailure(result);
        CoroutineScope scope = (CoroutineScope) this.scope;
        Flow flow;
        FlowCollector collector;
        CollectRunner firstRunner = new CollectRunner(flow = this.flow, collector = this.collector, null, 1);
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        // Both runners are started undispatched in the same scope.
        CoroutineBuilders.launch(scope, null, start, firstRunner, 1);
        // Only the second launch result is returned; the first job's handle is discarded.
        return CoroutineBuilders.launch(scope, null, start, new CollectRunner(flow, collector, null, 2), 1);
    }
}
