package unnamed;

import androidx.compose.foundation.gestures.Orientation;

/**
 * Produces float scroll metrics for list semantics. kind picks which one.
 */
public final class CursorOffsetProvider implements Producer {

        public final int kind; // 0 = current scroll value, 1 = scroll range end, 2 = main-axis viewport size minus content padding

        public final ListSemanticsNode owner;

        public CursorOffsetProvider(ListSemanticsNode object, int i) {
            super();
            kind = i;
            owner = object;
        }

        @Override
        public final Object invoke() {

            switch (kind) {
                case 0 -> {
                    ListState listState = owner.stateHolder.listState;
                    // Each item before the first visible one counts as 500. For example, index 3
                    // with offset 20 gives 1520.
                    return (float) (listState.firstVisibleIndex() * 500 + listState.firstVisibleOffset());
                }
                case 1 -> {
                    ListState listState = owner.stateHolder.listState;
                    final int index = listState.firstVisibleIndex();
                    final int offset = listState.firstVisibleOffset();
                    boolean canScrollForward = listState.canScrollForward();
                    if (canScrollForward) {
                        // While the list can scroll forward, the range ends 100 past the current
                        // value, for example 1620 for a value of 1520.
                        return index * 500 + offset + 100.0F;
                    }
                    return (float) (index * 500 + offset);
                }
                default -> {
                    ListState swipeableState = owner.stateHolder.listState;
                    // viewport size is packed as width in the high and height in the low 32 bits
                    int i = (int) (swipeableState.layoutInfo().orientation == Orientation.Vertical ? swipeableState.layoutInfo().viewportSize() & 4294967295L : swipeableState.layoutInfo().viewportSize() >> 32);
                    ListState swipeableState2 = owner.stateHolder.listState;
                    // Both paddings are subtracted. For example, a size of 800 with padding before
                    // 16 and after 24 gives 760.
                    return (float) (i - (swipeableState2.layoutInfo().beforeContentPadding + swipeableState2.layoutInfo().afterContentPadding));
                }
            }
        }
    }
