package unnamed;

import kotlinx.coroutines.DebugKt;

/** Stand-in for kotlinx.coroutines' debug-mode flag as an int (1 when on), under the name the copied code uses. */
public final class Debug {
    public static final int enabled = DebugKt.getDEBUG() ? 1 : 0;
}
