package unnamed;

/** Stand-in for kotlinx.coroutines' unboxState under the name the copied code uses: states are stored unboxed here. */
public final class JobStates {
    private JobStates() {}

    public static Object unboxState(Object state) {
        return state;
    }
}
