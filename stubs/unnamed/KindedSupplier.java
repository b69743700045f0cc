package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for the R8-merged lazy initialiser of AttachedNodeProvider's node state, under the name the copied code uses. */
public final class KindedSupplier implements Function0 {
    public final Object owner;

    public KindedSupplier(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return new NodeState(owner);
    }
}
