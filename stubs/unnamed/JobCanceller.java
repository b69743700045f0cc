package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** Stand-in for the cancel-previous launcher's body (kind 14): cancels the job launched before it. */
public final class JobCanceller extends ContinuationImpl2 implements Function2 {
    public final Job previous;
    public final JobHolder holder;
    public final int kind;

    /**
     * The holder and kind are only stored and handed to copies; the body never reads them.
     */
    public JobCanceller(Job previous, JobHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.previous = previous;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new JobCanceller(previous, holder, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ByteUtils.throwOnFailure(result);
        if (previous != null) {
            previous.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
