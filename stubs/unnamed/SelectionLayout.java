package unnamed;

import androidx.collection.LongObjectMap;

/** Stand-in for foundation's SelectionLayout (the members SingleSelectionLayout implements), under the name the copied code uses. */
public interface SelectionLayout {
    int size();

    boolean isStartHandle();

    int startIndex();

    int endIndex();

    CrossedState crossedState();

    SelectionHandleInfo startInfo();

    SelectionHandleInfo endInfo();

    SelectionHandleInfo firstInfo();

    SelectionHandleInfo lastInfo();

    SelectionHandleInfo infoFor(long selectableId);

    SelectionInfoParams selectionParams();

    void visitMiddle(DrawScope drawScope);

    LongObjectMap buildSelections(SelectionInfoParams selection);

    boolean shouldRecompute(SelectionLayout other);
}
