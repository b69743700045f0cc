package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for kotlinx.coroutines' ContinuationInterceptor key under the name the copied code uses. */
public final class ContextKeys implements CoroutineContext.Key<JobElement> {
    /**
     * Distinct from ContinuationInterceptor.Key, so a real dispatcher is not found under it.
     */
    public static final ContextKeys INTERCEPTOR = new ContextKeys();

    private ContextKeys() {}
}
