package unnamed;

/** Stand-in for kotlinx.coroutines' Channel.trySend under the name the copied code uses. */
public interface EventChannel {
    Object trySend(Object element);
}
