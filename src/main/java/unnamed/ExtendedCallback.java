/*
 * Marker interface adding no members beyond those inherited from BaseCallback.
 */
package unnamed;

public interface ExtendedCallback extends BaseCallback {
}
