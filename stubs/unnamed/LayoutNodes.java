package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Stand-in for ComposeUiNode.Constructor under the name the copied layout code uses. */
public final class LayoutNodes {
    public static final NodeConstructor nodeFactory = () -> ComposeUiNode.Companion.getConstructor().invoke();
}
