/*
 * Marker interface that extends BaseScope and declares nothing more.
 */
package unnamed;

public interface ScopeMarker extends BaseScope {
}
