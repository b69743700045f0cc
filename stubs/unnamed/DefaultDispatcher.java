package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines' Dispatchers.Default, under the name the copied code uses. */
public final class DefaultDispatcher {
    public static final CoroutineDispatcher instance = Dispatchers.getDefault();
}
