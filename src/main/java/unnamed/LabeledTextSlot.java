/*
 * Composable slot that casts its untyped arguments, records which of them changed, and then either
 * calls TextSlots.labeledText with the empty modifier or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class LabeledTextSlot implements SlotFunction {
        @Override
        public final Object invoke(
                Object arg0,
                Boolean arg1,
                Object arg2,
                Object arg3,
                Object arg4,
                Composer compose,
                Integer arg6
        ) {
            String text = (String) arg0;
            boolean enabled = arg1;
            SlotStyle style = (SlotStyle) arg2;
            ValueHandler onChange = (ValueHandler) arg3;
            Producer onAction = (Producer) arg4;
            int changed = arg6;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // collect the changed-state bits of every parameter
            int dirty;
            // Each parameter has a 3-bit group in changed; when the caller left a group unknown,
            // the composer is asked and sets the higher bit for changed or the lower bit for same.
            if ((changed & 6) == 0) {
                dirty = (compose.changed(modifier) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                dirty |= compose.changed(text) ? 32 : 16;
            }
            if ((changed & 0x180) == 0) {
                dirty |= compose.changed(enabled) ? 256 : 128;
            }
            if ((changed & 0xc00) == 0) {
                dirty |= compose.changed(style) ? 2048 : 1024;
            }
            if ((changed & 0x6000) == 0) {
                dirty |= compose.changedInstance(onChange) ? 16384 : 8192;
            }
            if ((changed & 0x30000) == 0) {
                dirty |= compose.changedInstance(onAction) ? 131072 : 65536;
            }
            // The body is skipped only when dirty masked with 0x92493 equals 0x92492, meaning each
            // group holds just its same bit and bit 0 is clear.
            if (compose.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
                // The groups are repacked into labeledText's order: text, enabled and style move
                // down one slot, modifier moves to the fourth slot, and the two handlers keep
                // theirs.
                TextSlots.labeledText(
                        text,
                        enabled,
                        style,
                        modifier,
                        onChange,
                        onAction,
                        compose,
                        dirty & 0x70000 | (dirty >> 3 & 0x3fe | dirty << 9 & 0x1c00 | 0xe000 & dirty)
                );
            } else {
                compose.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
