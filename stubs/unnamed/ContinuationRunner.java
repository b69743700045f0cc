package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Stand-in for runBlocking's coroutine body: runs the block and completes the job with its result (kind 12). */
public final class ContinuationRunner extends ContinuationImpl2 implements Function2 {
    public final JobSupport job;
    public final Function2 block;
    public final int kind;
    public Object receiver;
    public boolean started;

    public ContinuationRunner(JobSupport job, Function2 block, Continuation completion, int kind) {
        super(2, completion);
        this.job = job;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        ContinuationRunner runner = new ContinuationRunner(job, block, completion, kind);
        runner.receiver = value;
        return runner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        try {
            if (!started) {
                started = true;
                ByteUtils.throwOnFailure(result);
                result = block.invoke(receiver, this);
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            } else {
                ByteUtils.throwOnFailure(result);
            }
            job.complete(result);
        } catch (Throwable error) {
            job.complete(new CompletedExceptionally(error));
        }
        return Unit.INSTANCE;
    }
}
