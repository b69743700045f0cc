/*
 * A composable body whose behaviour is chosen by variant. Variants 0 and 1 draw the captured
 * Drawable; any other value renders the leading icon of the captured TextContextMenuItem at the
 * given position. Each branch follows the Compose changed-flags rule: when the composer says there
 * is nothing to do, it skips to the group end and emits nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeLambdaImpl implements Function3 {
    public final int variant;
    public final Object captured;

    public ComposeLambdaImpl(int variant, Object captured) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // The first argument arrives wrapped in a PositionHolder and is unwrapped to its long
        // value.
        final long position = ((PositionHolder) first).value;
        final Composer composeScope = (Composer) second;
        final int changedFlags = ((Number) third).intValue();
        int variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                if (composeScope.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    DrawableUtils.painter.draw((Drawable) captured, composeScope, 48);
                    return unitValue;
                }
                composeScope.skipToGroupEnd();
                return unitValue;
            case 1:
                if (composeScope.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    DrawableUtils.painter.draw((Drawable) captured, composeScope, 48);
                    return unitValue;
                }
                composeScope.skipToGroupEnd();
                return unitValue;
            default:
                int flags = changedFlags;
                // When the caller has not given the position's change state (the bits in 6 are
                // clear), it is asked of the composer: 4 means changed, 2 means unchanged.
                if ((flags & 6) == 0) {
                    flags |= composeScope.changed(position) ? 4 : 2;
                }
                if (composeScope.shouldExecute((flags & 19) != 18, flags & 1)) {
                    // Shifting left by 3 and masking with 112 moves the position's change bits
                    // into the slot for the callee's second parameter.
                    TextDecorations.render(((TextContextMenuItem) captured).leadingIcon, position, composeScope, (flags << 3) & 112);
                    return unitValue;
                }
                composeScope.skipToGroupEnd();
                return unitValue;
        }
    }
}
