package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the R8-merged lazy initialisers of LazyDelegateWrapper: kind 0 reads canScrollBackward, kind 1 canScrollForward. */
public final class ScrollFlagSupplier implements Function0 {
    public final ScrollContext context;
    public final int kind;

    public ScrollFlagSupplier(ScrollContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? context.canScrollBackward() : context.canScrollForward();
    }
}
