/*
 * Single-method factory that builds a NodeResult from a NodeRequest.
 */
package unnamed;

public interface NodeFactory {
    NodeResult create(NodeRequest request);
}
