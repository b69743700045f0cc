/*
 * HandlerSpec with no members of its own; it adds no behaviour.
 */
package unnamed;

public final class PassthroughHandler implements HandlerSpec {
}
