package unnamed;

import java.util.Arrays;

/** Stand-in for androidx.collection's MutableScatterSet (its elements and control words) under the name the copied code uses. */
public final class SelectionSpan {
    public Object[] elements = new Object[0];
    public long[] metadata = ScatterMaps.EMPTY_GROUP;

    public void clear() {
        Arrays.fill(elements, null);
        // The shared empty group replaces the control words; MutableScatterSet empties its own and
        // keeps its capacity.
        metadata = ScatterMaps.EMPTY_GROUP;
    }
}
