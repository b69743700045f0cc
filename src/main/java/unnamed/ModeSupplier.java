/*
 * Value supplier acting on a Composer chosen by mode: mode 0 calls apply with two nulls and yields
 * Unit, while any other mode returns the composer's remembered value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ModeSupplier implements ValueSupplier {
    public final int mode;
    public final Composer target;

    /**
     * The marker-taking constructor always builds a mode-0 supplier.
     */
    public ModeSupplier(Composer target, DefaultConstructorMarker marker) {
        this(0, target);
    }

    public ModeSupplier(int i, Composer composeScope) {
        this.mode = i;
        this.target = composeScope;
    }

    @Override
    public Object get() {
        int i = this.mode;
        Composer composeScope = this.target;
        switch (i) {
            case 0:
                composeScope.apply(null, null);
                return Unit.INSTANCE;
            default:
                return composeScope.rememberedValue();
        }
    }
}
