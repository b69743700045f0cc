package unnamed;

import android.view.accessibility.AccessibilityNodeProvider;

/** Stand-in for core's AccessibilityNodeProviderCompat platform bridge (a provider that keeps its compat delegate), under the name the copied code uses. */
public class NodeProviderBridge extends AccessibilityNodeProvider {
    public final NodeProviderDelegate delegate;

    public NodeProviderBridge(NodeProviderDelegate delegate) {
        this.delegate = delegate;
    }
}
