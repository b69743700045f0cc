/*
 * Represents a selection that lies entirely within one selectable, so every start, end, first and
 * last accessor returns the same handle info. It compares itself to a previous layout to decide
 * whether selections need recomputing and derives crossing from its indices. It also builds a
 * one-entry map keyed by that selectable's id, with the crossed flag normalised.
 */
package unnamed;

import androidx.collection.LongObjectMap;
import androidx.collection.LongObjectMapKt;
import androidx.collection.MutableLongObjectMap;

public final class SingleSelectionLayout implements SelectionLayout {
    public final boolean isStartHandle;
    public final int startIndex;
    public final int endIndex;
    public final SelectionInfoParams selectionParams;
    public final SelectionHandleInfo info;

    public SingleSelectionLayout(boolean isStartHandle, int startIndex, int endIndex, SelectionInfoParams selectionParams, SelectionHandleInfo info) {
        this.isStartHandle = isStartHandle;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.selectionParams = selectionParams;
        this.info = info;
    }

    @Override
    public final boolean isStartHandle() {
        return this.isStartHandle;
    }

    @Override
    public final SelectionHandleInfo firstInfo() {
        return this.info;
    }

    /**
     * Returns the info only for a matching id; any other id gives null.
     */
    @Override
    public final SelectionHandleInfo infoFor(long selectableId) {
        long infoId = this.info.selectableId;
        if (selectableId == infoId) {
            return this.info;
        }
        return null;
    }

    @Override
    public final SelectionInfoParams selectionParams() {
        return this.selectionParams;
    }

    @Override
    public final SelectionHandleInfo lastInfo() {
        return this.info;
    }

    @Override
    public final void visitMiddle(DrawScope drawScope) {
        // Nothing to visit for a single entry.
    }

    @Override
    public final SelectionHandleInfo startInfo() {
        return this.info;
    }

    @Override
    public final int startIndex() {
        return this.startIndex;
    }

    /**
     * Returns true, meaning recompute, when there are no params yet or the previous layout is
     * absent or of another kind. It also returns true when any index, the handle flag, or the
     * info's id or offsets differ.
     */
    @Override
    public final boolean shouldRecompute(SelectionLayout selectionLayout) {
        SelectionInfoParams selectionInfoParams = this.selectionParams;
        if (selectionInfoParams == null) {
            return true;
        }
        if (selectionLayout == null || !(selectionLayout instanceof SingleSelectionLayout)) {
            return true;
        }
        SingleSelectionLayout other = (SingleSelectionLayout) selectionLayout;
        return this.startIndex != other.startIndex || this.endIndex != other.endIndex || this.isStartHandle != other.isStartHandle || this.info.selectableId != other.info.selectableId || this.info.startOffset != other.info.startOffset || this.info.endOffset != other.info.endOffset;
    }

    @Override
    public final LongObjectMap buildSelections(SelectionInfoParams infoParams) {
        // Forces crossed to agree with the offsets. Example: crossed false with start 5 and end 2
        // becomes crossed true; crossed true with start 2 and end 2 becomes false, since equal
        // offsets count as not crossed.
        if (!infoParams.crossed && infoParams.start.offset > infoParams.end.offset || infoParams.crossed && infoParams.start.offset <= infoParams.end.offset) {
            infoParams = SelectionInfoParams.copy(infoParams, null, null, !infoParams.crossed, 3);
        }
        long selectableId = this.info.selectableId;
        LongObjectMap empty = LongObjectMapKt.emptyLongObjectMap();
        MutableLongObjectMap selections = new MutableLongObjectMap();
        // The map holds exactly one entry: this selectable's id mapped to the params, adjusted if
        // needed.
        selections.put(selectableId, infoParams);
        return selections;
    }

    @Override
    public final int endIndex() {
        return this.endIndex;
    }

    @Override
    public final SelectionHandleInfo endInfo() {
        return this.info;
    }

    @Override
    public final CrossedState crossedState() {
        int n = this.startIndex;
        int n2 = this.endIndex;
        // Example: indices 1 and 3 give NOT_CROSSED, and 3 and 1 give CROSSED; equal indices defer
        // to the info's own crossed state.
        if (n < n2) {
            return CrossedState.NOT_CROSSED;
        }
        if (n > n2) {
            return CrossedState.CROSSED;
        }
        return this.info.crossedState();
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        CrossedState crossedState = this.crossedState();
        return "SingleSelectionLayout(isStartHandle=" + this.isStartHandle + ", crossed=" + crossedState + ", info=\n\t" + this.info + ')';
    }
}
