/*
 * Suspension frame for StepRunner.run. Its fields keep the runner's locals across suspensions.
 * Resuming sets the sign bit of label and re-enters run, which then reads its state from this
 * frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public float progress;
    public int step;
    public StepTarget current;
    public StepSource source;
    public StepListener listener;
    public StepMediator mediator;

    public StepContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StepRunner.run(null, null, null, this);
    }
}
