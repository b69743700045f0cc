package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/** Stand-in for foundation's lazy-list semantic state (first visible item, scroll, layout info), under the name the copied code uses. */
public interface ListState {
    int firstVisibleIndex();

    int firstVisibleOffset();

    boolean canScrollForward();

    LayoutInfo layoutInfo();

    final class LayoutInfo {
        public final Orientation orientation;
        private final long viewportSize;
        public final int beforeContentPadding;
        public final int afterContentPadding;

        public LayoutInfo(Orientation orientation, long viewportSize, int beforeContentPadding, int afterContentPadding) {
            this.orientation = orientation;
            this.viewportSize = viewportSize;
            this.beforeContentPadding = beforeContentPadding;
            this.afterContentPadding = afterContentPadding;
        }

        public long viewportSize() {
            return viewportSize;
        }
    }
}
