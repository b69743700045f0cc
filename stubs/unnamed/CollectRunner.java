package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Stand-in for the R8-merged suspend lambdas that CollectFlowCoroutine launches: each collects the flow into the collector. */
public final class CollectRunner extends ContinuationImpl2 implements Function2 {
    public final Flow flow;
    public final FlowCollector collector;
    public final int kind;
    public int label;

    public CollectRunner(Flow flow, FlowCollector collector, Continuation completion, int kind) {
        super(2, completion);
        this.flow = flow;
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object scope) {
        return new CollectRunner(flow, collector, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((CollectRunner) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Any label other than 0 returns Unit here, whereas Kotlin's generated state machine
        // throws IllegalStateException for a label it does not know.
        if (label == 0) {
            label = 1;
            Object collected = flow.collect(collector, this);
            if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return collected;
            }
        }
        return Unit.INSTANCE;
    }
}
