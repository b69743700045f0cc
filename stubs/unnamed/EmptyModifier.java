package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's empty Modifier (the companion) in the copied modifier chain. */
public final class EmptyModifier implements ChainedModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
    }

    @Override
    public boolean any(ResultListener predicate) {
        return false;
    }

    @Override
    public Object foldIn(Function2 operation, Object initial) {
        return initial;
    }

    @Override
    public ChainedModifier then(ChainedModifier other) {
        return other;
    }
}
