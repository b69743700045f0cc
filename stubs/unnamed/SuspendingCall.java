package unnamed;

/** Stand-in for the suspend function that ResultContinuation is the frame of, under the name the copied code uses. */
public interface SuspendingCall {
    Object execute(Object argument, ResultContinuation continuation);
}
