package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in for Kotlin's SuspendLambda under the name the copied code uses (a ContinuationImpl, so
 * that its subclasses can also be the raw function types): its create takes the completion first,
 * so the real create hands on to it with the arguments swapped.
 */
public abstract class ContinuationImpl2 extends ContinuationImpl {
    /**
     * The arity is dropped, unlike SuspendLambda, which keeps it as the function arity.
     */
    public ContinuationImpl2(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    // a suspend lambda called directly: a fresh instance for the receiver, run to its first suspension
    public Object invoke(Object receiver, Object completion) {
        return ((ContinuationImpl2) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
