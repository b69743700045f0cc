package unnamed;

import java.util.List;
import java.util.ListIterator;

/** Stand-in for androidx.collection's and compose-runtime's list iterators (one over any List by index), under the name the copied code uses. */
public final class IndexedListIterator implements ListIterator {
    public final List list;
    public int index;
    public int last = -1;

    /**
     * The kind argument is ignored, so one index walk over the list stands in for every iterator
     * kind.
     */
    public IndexedListIterator(List list, int index, int kind) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        last = index++;
        return list.get(last);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        last = --index;
        return list.get(last);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        list.remove(last);
        index = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        list.add(index++, element);
        last = -1;
    }
}
