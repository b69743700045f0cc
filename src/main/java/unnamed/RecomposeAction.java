/*
 * Serves as a restart function for a composable. It receives a Composer and an unused value, then
 * calls ItemComposables.render again with the nine arguments it was built with. The stored stage
 * has its lowest bit set and is converted by updateChangedFlags before it is passed on as render's
 * last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeAction implements Function2 {
    public final boolean flagA;
    public final int stage;
    public final boolean flagB;
    public final ItemState itemState;
    public final boolean flagC;
    public final Function0 onAction;
    public final LayoutSpec layoutSpec;
    public final ChainedModifier chainedModifier;
    public final Function2 content;
    public final StyleSpec style;

    /**
     * Parameters come in the same order that render takes them, apart from the trailing stage. The
     * field declarations follow a different order, so values must be matched by field name, not by
     * position.
     */
    public RecomposeAction(ItemState action, boolean flagA, Function0 body, StyleSpec scope, ChainedModifier mods, boolean flagC, Function2 inner, boolean flagB, LayoutSpec modifier, int phase) {
        this.itemState = action;
        this.flagA = flagA;
        this.onAction = body;
        this.style = scope;
        this.chainedModifier = mods;
        this.flagC = flagC;
        this.content = inner;
        this.flagB = flagB;
        this.layoutSpec = modifier;
        this.stage = phase;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        // The first argument must be a Composer, or the cast throws ClassCastException. The second
        // argument is ignored.
        Composer realScope = (Composer) scope;

        ItemState itemState = this.itemState;
        boolean flagA = this.flagA;
        Function0 onAction = this.onAction;
        StyleSpec style = this.style;
        ChainedModifier chainedModifier = this.chainedModifier;
        boolean flagC = this.flagC;
        Function2 content = this.content;
        boolean flagB = this.flagB;
        LayoutSpec layoutSpec = this.layoutSpec;

        // Bit 0 is forced on before conversion; for example, stage 6 becomes 7 before
        // updateChangedFlags sees it.
        int count = RecomposeScopeImplKt.updateChangedFlags(this.stage | 1);

        ItemComposables.render(
            itemState,
            flagA,
            onAction,
            style,
            chainedModifier,
            flagC,
            content,
            flagB,
            layoutSpec,
            realScope,
            count
        );

        return Unit.INSTANCE;
    }
}
