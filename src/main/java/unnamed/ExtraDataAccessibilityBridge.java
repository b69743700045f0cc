/*
 * Passes the platform's request for extra accessibility data about a virtual view on to the
 * bridge's delegate. It wraps the raw AccessibilityNodeInfo in the androidx compat type that the
 * delegate takes.
 */
package unnamed;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public final class ExtraDataAccessibilityBridge extends NodeProviderBridge {
    public ExtraDataAccessibilityBridge(NodeProviderDelegate nodeDelegate) {
        super(nodeDelegate);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(
            int virtualViewId,
            AccessibilityNodeInfo realInfo,
            String dataKey,
            Bundle arguments
    ) {
        // The wrapper and realInfo refer to the same node, so data the delegate adds lands in
        // realInfo.
        AccessibilityNodeInfoCompat wrapper = AccessibilityNodeInfoCompat.wrap(realInfo);
        delegate.addExtraData(virtualViewId, wrapper, dataKey, arguments);
    }
}
