package unnamed;

/** Stand-in for kotlinx.coroutines' MutableStateFlow(value) factory under the name the copied code uses. */
public final class KeyMap {
    private KeyMap() {}

    public static StateCell create(Object value) {
        return new StateCell(value);
    }
}
