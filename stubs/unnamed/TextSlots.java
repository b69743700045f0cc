package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for the composable that LabeledTextSlot calls; its body is not among the copies, so calling it fails plainly. */
public final class TextSlots {
    public static void labeledText(String text, boolean enabled, SlotStyle style, ChainedModifier modifier, ValueHandler onChange, Producer onAction,
            Composer composer, int changed) {
        throw new UnsupportedOperationException("TextSlots.labeledText");
    }
}
