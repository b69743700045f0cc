package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;

/** Stand-in for material-icons' Refresh icon under the name the copied code uses. */
public final class RetryIcons {
    private static VectorIcon refresh;

    public static VectorIcon retry() {
        if (refresh == null) {
            refresh = new VectorIcon(RefreshKt.getRefresh(Icons.Filled.INSTANCE));
        }
        return refresh;
    }
}
