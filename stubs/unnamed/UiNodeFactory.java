package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for Compose's ComposeUiNode companion under the name the copied layout code reads. */
public final class UiNodeFactory {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
