package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for compose-ui's owner view (the root's layout coordinates as state), under the name the copied code uses. */
public final class OwnerView {
    public final RootState rootState = new RootState();

    public static final class RootState {
        public final MutableState coordinates = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
