package unnamed;

/** Stand-in for kotlinx.coroutines' Dispatchers (its default dispatcher) under the names the copied code reads. */
public final class DispatchersHolder {
    public static final Dispatchers defaultDispatcher = new Dispatchers();
    public static final DispatcherSet instance = defaultDispatcher;
    public static final TaskDispatcher DEFAULT = defaultDispatcher;

    private DispatchersHolder() {}
}
