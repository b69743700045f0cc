/*
 * Marker type that adds no members to StateCallback.
 */
package unnamed;

public interface StateListener extends StateCallback {
}
