package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Re-invokes the item renderer with the captured arguments when its scope recomposes.
 */
public final class RecomposeAction implements ComposeFunction2 {
    public final boolean flagA;
    public final int stage;
    public final boolean flagB;
    public final ItemState itemState;
    public final boolean flagC;
    public final NoArgFunction onAction;
    public final LayoutSpec layoutSpec;
    public final ChainedModifier chainedModifier;
    public final ComposeFunction2 content;
    public final StyleSpec style;

    public RecomposeAction(ItemState action, boolean flagA, NoArgFunction body, StyleSpec scope, ChainedModifier mods, boolean flagC, ComposeFunction2 inner, boolean flagB, LayoutSpec modifier, int phase) {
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
        Composer realScope = (Composer) scope;

        ItemState itemState = this.itemState;
        boolean flagA = this.flagA;
        NoArgFunction onAction = this.onAction;
        StyleSpec style = this.style;
        ChainedModifier chainedModifier = this.chainedModifier;
        boolean flagC = this.flagC;
        ComposeFunction2 content = this.content;
        boolean flagB = this.flagB;
        LayoutSpec layoutSpec = this.layoutSpec;

        // Low bit 1 is forced into the stage flags before they are updated and passed on.
        int count = ChangedFlags.update(this.stage | 1);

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
