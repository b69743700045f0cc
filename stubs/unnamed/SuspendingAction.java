package unnamed;

/** Stand-in for the suspend function that ResumeContinuation is the frame of, under the name the copied code uses. */
public interface SuspendingAction {
    Object invoke(Object argument, ResumeContinuation continuation);
}
