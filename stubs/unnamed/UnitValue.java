package unnamed;

import kotlin.Unit;

/** Stand-in for Kotlin's Unit object, under the name the copied code uses. */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
