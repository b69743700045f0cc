package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's one-argument function type, under the name the copied code uses; copies that override apply get it as invoke's other name. */
public interface ResultListener extends Function1 {
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
