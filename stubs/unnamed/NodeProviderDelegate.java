package unnamed;

import android.os.Bundle;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/** Stand-in for core's AccessibilityNodeProviderCompat under the name the copied code uses; addExtraData hands on to it. */
public class NodeProviderDelegate extends AccessibilityNodeProviderCompat {
    public void addExtraData(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments) {
        addExtraDataToAccessibilityNodeInfo(virtualViewId, info, extraDataKey, arguments);
    }
}
