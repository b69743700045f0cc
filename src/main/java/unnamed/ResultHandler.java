/*
 * Single-method callback that turns a Payload into any result object.
 */
package unnamed;

public interface ResultHandler {
    Object handle(Payload value);
}
