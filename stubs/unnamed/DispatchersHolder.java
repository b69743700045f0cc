package unnamed;

import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines' Dispatchers object, under the name the copied code uses. */
public final class DispatchersHolder {
    public static final Dispatchers defaultDispatcher = Dispatchers.INSTANCE;
}
