/*
 * Keeps owner and result across the suspension of SuspendingAction.invoke. On resume,
 * invokeSuspend saves the value, sets label's sign bit to mark a resume, and calls invoke again
 * with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ResultListener owner;
    public Object result;
    public int label;
    public final SuspendingAction host;

    public ResumeContinuation(SuspendingAction host, ResumeTarget continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.invoke(null, this);
    }
}
