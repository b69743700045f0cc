package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for the seven-argument composable lambda type that LabeledTextSlot implements, under the name the copied code uses. */
public interface SlotFunction {
    Object invoke(Object text, Boolean enabled, Object style, Object onChange, Object onAction, Composer composer, Integer changed);
}
