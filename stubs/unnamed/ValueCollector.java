package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for kotlinx.coroutines' FlowCollector, under the name the copied code uses. */
public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}
