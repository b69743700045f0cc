package unnamed;

import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

/** Stand-in for Compose's SemanticsProperties (the content description key) under the name the copied code uses. */
public final class PropertyKeys {
    public static final SemanticsPropertyKey primaryKey = SemanticsProperties.INSTANCE.getContentDescription();

    private PropertyKeys() {}
}
