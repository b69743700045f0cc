package unnamed;

/** Stand-in for kotlin's Unit under the name the copied code uses. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
