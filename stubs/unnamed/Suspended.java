package unnamed;

import kotlin.Unit;

/** Stand-in for kotlin's Unit, under the name the copied code uses. */
public final class Suspended {
    public static final Object INSTANCE = Unit.INSTANCE;
}
