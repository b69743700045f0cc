/*
 * Acts as a node that publishes itself through a NodeHolder while attached and takes its shape
 * result from sourceC, falling back to the last good result. onAttached and onDetached set the
 * holder's state and node reference. resolve caches each non-null result, and getPackedSize reads
 * its size from resolve. Node state is created lazily on the first request.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AttachedNodeProvider extends NodeBase implements SizedNode, StatefulNode {

    public LayoutSnapshot snapshot;
    public NodeHolder holder;
    public ResultListener sourceA;
    public ResultListener sourceB;
    public ResultListener sourceC;
    public final Lazy lazyValue;
    public ShapeResult lastResult;

    public AttachedNodeProvider(NodeHolder holder, ResultListener sourceA, ResultListener sourceB, ResultListener sourceC) {
        this.holder = holder;
        this.sourceA = sourceA;
        this.sourceB = sourceB;
        this.sourceC = sourceC;

        // The state supplier is built with kind 8 and this node, and it runs once on the first
        // getNodeState call.
        this.lazyValue = LazyKt.lazy(new KindedSupplier(8, this));
        // DEFAULT is returned until a first non-null result has been resolved.
        this.lastResult = ShapeResult.DEFAULT;
    }

    @Override
    public final void onAttached() {
        NodeHolder holder = this.holder;
        holder.state = AttachState.Attached;
        holder.node = this;
    }

    @Override
    public final void onDetached() {
        NodeHolder holder = this.holder;
        holder.state = AttachState.Detached;
        holder.node = null;
    }

    @Override
    public final long getPackedSize(Coordinates density) {
        return resolve(density).packedSize();
    }

    @Override
    public final ShapeResult resolve(Coordinates density) {
        // While detached, sourceC is not called and the cached result is returned.
        if (!isAttached) {
            return this.lastResult;
        }

        ResultListener source = this.sourceC;
        ShapeResult result = (ShapeResult) source.invoke(density);

        // A null from sourceC keeps the previous result, so a missing result never replaces the
        // cached one.
        if (result == null) {
            return this.lastResult;
        }

        this.lastResult = result;
        return result;
    }

    @Override
    public final NodeState getNodeState() {
        return (NodeState) this.lazyValue.getValue();
    }
}
