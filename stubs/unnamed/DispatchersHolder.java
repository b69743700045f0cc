package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines' Dispatchers object and its default dispatcher, under the names the copied code uses. */
public final class DispatchersHolder {
    public static final Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
    public static final unnamed.Dispatchers DEFAULT = new unnamed.Dispatchers();
    public static final DispatcherSet instance = DEFAULT;
}
