package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for the copied library's request task: hands the request back with its mode (0 pending, 1 current). */
public final class RequestTask extends ContinuationImpl2 implements Function2 {
    public final ConversationController controller;
    public final PendingRequest request;
    public final int mode;

    public RequestTask(ConversationController controller, PendingRequest request, Continuation completion, int mode) {
        super(2, completion);
        this.controller = controller;
        this.request = request;
        this.mode = mode;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new RequestTask(controller, request, completion, mode);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ByteUtils.throwOnFailure(result);
        request.resume(mode);
        return Unit.INSTANCE;
    }
}
