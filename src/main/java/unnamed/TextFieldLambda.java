/*
 * Function2 that stores every argument of one TextFieldContent.render call, so the same call can
 * run again later with a new Composer. invoke casts its first argument to Composer, ignores the
 * second, rebuilds both change-flag words, passes the ten stored values to render, and returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {
    public final ChainedModifier state;
    public final SlotContent start;
    public final SlotContent end;
    public final IconContent startIcon;
    public final IconContent endIcon;
    public final float density;
    public final Measure offset;
    public final ShapeSpec shape;
    public final int flags;
    public final int extra;

    public TextFieldLambda(ChainedModifier changedValues, SlotContent snapshotMutationPolicy, SlotContent ageTextFields, IconContent startIcon, IconContent endIcon, float density, Measure selectedOption, ShapeSpec options, int $changed, int $changed1) {
        this.state = changedValues;
        this.start = snapshotMutationPolicy;
        this.end = ageTextFields;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.density = density;
        this.offset = selectedOption;
        this.shape = options;
        this.flags = $changed;
        this.extra = $changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        // OR-ing 1 sets the low bit of the first flag word before updateChangedFlags normalizes
        // it; the second word is only normalized.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.extra);

        TextFieldContent.render(this.state, this.start, this.end, this.startIcon, this.endIcon, this.density, this.offset, this.shape, $composer, $changed, $changed1);
        return Unit.INSTANCE;
    }
}
