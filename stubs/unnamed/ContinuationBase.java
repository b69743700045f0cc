package unnamed;

/** Stand-in for Kotlin's ContinuationImpl as the copied frames use it (resumeWith returns the outcome), under the name they use. */
public abstract class ContinuationBase {
    public ContinuationBase(Object completion) {
    }

    public Object invokeSuspend(Object result) {
        return result;
    }

    public Object resumeWith(Object result) {
        return invokeSuspend(result);
    }
}
