package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stand-in for the inner text-field body of foundation's CoreTextField (the lambda it hands to its decoration box); that body is not
 * among the copies, so composing it fails plainly.
 */
public final class ScreenContentBody implements Function2 {
    /**
     * Every argument is dropped, unlike the real body.
     */
    public ScreenContentBody(ScreenData screenData, ViewConfig viewConfig, int primaryValue, int secondaryValue, boolean enabled, LabelSet labels,
            Config config, Notifier notifier, ChainedModifier headerModifier, ChainedModifier contentModifier, ChainedModifier footerModifier,
            ChainedModifier overlayModifier, ColorSet colors, FontSet fonts, boolean visible, ScreenMetrics metrics, CoroutineScope scope,
            ResultListener resultListener, Store store, ActionHandler actionHandler) {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("ScreenContentBody");
    }
}
