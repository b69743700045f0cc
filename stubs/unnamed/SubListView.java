/*
 * Shifts each index by start into the parent list and moves end on add and remove; the kind
 * argument is ignored.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Stand-in for androidx.collection's and compose-runtime's sublist views (a window onto its parent list), under the name the copied code uses. */
public final class SubListView extends AbstractList {
    public final List parent;
    public final int start;
    public int end;

    public SubListView(List parent, int start, int end, int kind) {
        this.parent = parent;
        this.start = start;
        this.end = end;
    }

    @Override
    public Object get(int index) {
        ListIndexChecks.checkElementIndex(index, this);
        return parent.get(start + index);
    }

    @Override
    public Object set(int index, Object element) {
        ListIndexChecks.checkElementIndex(index, this);
        return parent.set(start + index, element);
    }

    @Override
    public void add(int index, Object element) {
        parent.add(start + index, element);
        end++;
    }

    @Override
    public Object remove(int index) {
        ListIndexChecks.checkElementIndex(index, this);
        end--;
        return parent.remove(start + index);
    }

    @Override
    public int size() {
        return end - start;
    }
}
