package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for compose-ui's Modifier.onKeyEvent on the copied modifier chain, under the name the copied code uses; Element is the
 * link such builders append, carrying its key and handler.
 */
public final class ModifierBuilders {
    public static ChainedModifier withKeyListener(ChainedModifier modifier, ResultListener onKeyEvent) {
        return modifier.then(new Element(null, onKeyEvent));
    }

    public static final class Element implements ChainedModifier {
        public final Object key;
        public final Object handler;

        public Element(Object key, Object handler) {
            this.key = key;
            this.handler = handler;
        }

        @Override
        public boolean any(ResultListener predicate) {
            return (Boolean) predicate.invoke(this);
        }

        @Override
        public Object foldIn(Function2 operation, Object initial) {
            return operation.invoke(initial, this);
        }
    }
}
