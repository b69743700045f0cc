package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for the suspend function that StepContinuation is the frame of; its body is not among the copies, so resuming it fails plainly. */
public final class StepRunner {
    public static Object run(Object target, Object source, Object listener, Continuation continuation) {
        throw new UnsupportedOperationException("StepRunner.run");
    }
}
