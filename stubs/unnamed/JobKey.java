package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's ComposeUiNode setters and other constants under the names the copied code reads. */
public final class JobKey {
    public static final NodeSetter setMeasurePolicy =
            (node, value) -> ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy()).invoke(node, value);
    public static final NodeSetter setLocals =
            (node, value) -> ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals()).invoke(node, value);
    public static final NodeSetter setKeyHash =
            (node, value) -> ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(node, value);
    public static final ModifierSetter setModifier =
            (node, value) -> ((Function2) ComposeUiNode.Companion.getSetModifier()).invoke(node, value);
    // compose-runtime's neverEqualPolicy and the drag-and-drop traverse key
    public static final PairPredicate neverEqual = (first, second) -> false;
    public static final Object NODE_KEY = new Object();
}
