package unnamed;

/** Stand-in for the suspend function that SuspendState is the frame of; its body is not among the copies, so resuming it fails plainly. */
public final class SuspendMachine {
    public static Object execute(Object a, Object b, Object c, Object d, Object e, SuspendState state) {
        throw new UnsupportedOperationException("SuspendMachine.execute");
    }
}
