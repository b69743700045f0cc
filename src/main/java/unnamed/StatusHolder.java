/*
 * Modifier node that traversal finds under a single shared key; it holds a mutable host reference.
 */
package unnamed;

public final class StatusHolder extends ModifierNode implements TraversableNode {
    public NodeHost host;

    public StatusHolder() {
    }

    @Override
    public final Object produce() {
        return TraversalKey.INSTANCE;
    }
}
