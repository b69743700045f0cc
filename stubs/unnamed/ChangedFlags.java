package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Stand-in for compose-runtime's updateChangedFlags, under the name the copied code uses. */
public final class ChangedFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
