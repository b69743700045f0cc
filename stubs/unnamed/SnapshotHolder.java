package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for compose-runtime's global snapshot lock and mergedReadObserver, under the name the copied code uses. */
public final class SnapshotHolder {
    public static final Object lock = new Object();
    public static final SnapshotLock defaultLock = null;

    public static Function1 mergeObservers(Function1 first, Function1 second, boolean readObserver) {
        if (first == null || second == null || first == second) {
            return first != null ? first : second;
        }
        return state -> {
            first.invoke(state);
            return second.invoke(state);
        };
    }
}
