package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' Flow, under the name the copied code uses. */
public interface ValueFlow {
    Object collect(ValueCollector collector, Continuation continuation);
}
