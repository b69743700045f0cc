package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

/** Stand-in for kotlinx.coroutines' Unconfined dispatcher under the name the copied code uses. */
public final class Unconfined {
    public static final CoroutineContext INSTANCE = Dispatchers.getUnconfined();

    private Unconfined() {}
}
