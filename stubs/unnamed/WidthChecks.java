package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose's Updater.set and Updater.reconcile (JVM names Java cannot call), argument order as copied, and for
 * material3's ProvideContentColor.
 */
public final class WidthChecks {
    public static void set(Function2 setter, Composer composer, Object value) {
        // Applies the setter to the current node when inserting or when the value changed.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void updateKeyHash(Composer composer) {
        Function1 assertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        composer.apply(Unit.INSTANCE, (Function2) (node, unit) -> assertion.invoke(node));
    }

    public static void provideContentColor(long color, Function2 content, Composer composer, int changed) {
        ContentColorKt.provideContentColor(color, content, composer, changed);
    }
}
