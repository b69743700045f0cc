package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's AndroidContentCaptureManager under the name the copied code uses. */
public final class ContentCaptureTracker {
    public final ComposeHostView view;
    public IntKeyMap trackedNodes = new IntKeyMap();
    public IntKeyMap current = new IntKeyMap();
    public final List pendingEvents = new ArrayList();
    public long eventTime;
    public EventChannel eventChannel;
    public Object previousRoot;
    public boolean checkPending;
    public boolean enabled;

    public ContentCaptureTracker(ComposeHostView view, EventChannel eventChannel) {
        this.view = view;
        this.eventChannel = eventChannel;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public IntKeyMap currentNodes() {
        return current;
    }

    /**
     * Empty body here, so unlike the real manager it sends no appear events.
     */
    public void sendAppearEvents(Object root, Object previous) {
    }

    public void updateTracked(IntKeyMap nodes) {
        trackedNodes = nodes;
    }

    public void refreshSnapshots() {
        previousRoot = view.getSemanticsOwner().rootNode();
    }
}
