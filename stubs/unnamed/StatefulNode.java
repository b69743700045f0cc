package unnamed;

/** Stand-in for the node interface that exposes a node's state, under the name the copied code uses. */
public interface StatefulNode {
    NodeState getNodeState();
}
