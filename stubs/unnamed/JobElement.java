package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for a coroutine context element under the name the copied code uses. */
public interface JobElement extends CoroutineContext.Element {
}
