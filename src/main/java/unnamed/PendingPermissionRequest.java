/*
 * Pairs a WebView permission request with the resources it asked for and the navigation generation
 * it arrived under, until the system answers.
 */
package unnamed;

import android.webkit.PermissionRequest;

/** A page's camera/microphone request waiting for the system's answer. */
public final class PendingPermissionRequest {
    public final PermissionRequest request;
    public final String[] resources;
    public final long generation;

    public PendingPermissionRequest(PermissionRequest request, String[] resources, long generation) {
        this.request = request;
        this.resources = resources;
        this.generation = generation;
    }
}
