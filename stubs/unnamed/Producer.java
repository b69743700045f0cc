package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's no-argument function type, under the name the copied code uses; copies that override isFinite get it as invoke's other name. */
public interface Producer extends Function0 {
    @Override
    default Object invoke() {
        return isFinite();
    }

    default Object isFinite() {
        return invoke();
    }
}
