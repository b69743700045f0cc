package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/** Stand-in for kotlinx.coroutines' AbstractCoroutine under the name the copied code uses. */
public abstract class Coroutine extends AbstractCoroutine<Object> {
    public Coroutine(CoroutineContext context, boolean active) {
        super(context, true, active);
    }
}
