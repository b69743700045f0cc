package unnamed;

/** Stand-in for the suspend function that HostCallContinuation is the frame of, under the name the copied code uses. */
public interface StatementHost {
    Object execute(Object argument, int index, HostCallContinuation continuation);
}
