package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

/** Stand-in for Compose's Modifier.padding(PaddingValues) under the name the copied code uses. */
public final class Awaiters {
    public static Modifier padding(Modifier modifier, PaddingValues padding) {
        return PaddingKt.padding(modifier, padding);
    }
}
