package unnamed;

/** Stand-in for a node's source of the copied library code: its handler and current value. */
public interface NodeSource {
    ResultListener handler();

    Object current();
}
