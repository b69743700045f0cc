package unnamed;

/** Stand-in for kotlin's Unit under the name the copied code uses. */
public final class Suspended {
    public static final Suspended INSTANCE = new Suspended();
    public static final Suspended VALUE = INSTANCE;

    private Suspended() {
    }
}
