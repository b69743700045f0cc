/*
 * Adapts a two-argument Function2 call from the Compose runtime into one composition step. It
 * captures a content slot plus every screen value, and on each invoke either composes or skips.
 * When it composes, it bundles the captured values into a ScreenContentBody, wraps that body
 * through ComposableLambdas.remember, and passes the wrapper to the content slot.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenContentLambda implements Function2 {
    public final ComposableContent content;
    public final ScreenData screenData;
    public final ViewConfig viewConfig;
    public final int primaryValue;
    public final int secondaryValue;
    public final boolean enabled;
    public final LabelSet labels;
    public final Config config;
    public final Notifier notifier;
    public final ChainedModifier headerModifier;
    public final ChainedModifier contentModifier;
    public final ChainedModifier footerModifier;
    public final ChainedModifier overlayModifier;
    public final ColorSet colors;
    public final FontSet fonts;
    public final boolean visible;
    public final ScreenMetrics metrics;
    public final CoroutineScope scope;
    public final ResultListener resultListener;
    public final Store store;
    public final ActionHandler actionHandler;

    /**
     * Stores each argument unchanged, and every field is final, so one instance always forwards
     * the same values to each ScreenContentBody it builds.
     */
    public ScreenContentLambda(ComposableContent content, ScreenData screenData, ViewConfig viewConfig, int primaryValue, int secondaryValue, boolean enabled,
                               LabelSet labels, Config config, Notifier notifier, ChainedModifier headerModifier, ChainedModifier contentModifier, ChainedModifier footerModifier, ChainedModifier overlayModifier, ColorSet colors,
                               FontSet fonts, boolean visible, ScreenMetrics metrics,
                               CoroutineScope scope, ResultListener resultListener, Store store, ActionHandler actionHandler) {
        this.content = content;
        this.screenData = screenData;
        this.viewConfig = viewConfig;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.enabled = enabled;
        this.labels = labels;
        this.config = config;
        this.notifier = notifier;
        this.headerModifier = headerModifier;
        this.contentModifier = contentModifier;
        this.footerModifier = footerModifier;
        this.overlayModifier = overlayModifier;
        this.colors = colors;
        this.fonts = fonts;
        this.visible = visible;
        this.metrics = metrics;
        this.scope = scope;
        this.resultListener = resultListener;
        this.store = store;
        this.actionHandler = actionHandler;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer;
        composer = (Composer)object;
        int flags = (Integer)object2;
        // Example: flags 2 gives (2 & 3) == 2, so the first argument is false and the second is 0;
        // flags 3 gives true and 1. The composer decides from these whether to run.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // A new ScreenContentBody is built on each call that executes and is handed to
            // remember together with a fixed key and the composer.
            ComposableContent wrapped = ComposableLambdas.remember(-44346382,
                new ScreenContentBody(screenData, viewConfig, primaryValue, secondaryValue, enabled, labels, config, notifier, headerModifier, contentModifier, footerModifier, overlayModifier, colors, fonts,
                        visible, metrics, scope, resultListener, store, actionHandler),
                composer
            );
            content.invoke(wrapped, composer, 6);
        } else {
            // When execution is not needed, the composer skips to the end of the current group
            // instead of building the body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
