/*
 * Adapts one of two backing containers to java.util.List: kind 0 means the value is a
 * BackingObjectList, and any other kind means an ArrayVector. Each List method switches on kind
 * and either forwards to the container or works on its content array and size fields directly.
 * Index checks run before access. Iterators and sub-lists are handed this wrapper along with a 0
 * or 1 flag, and several bulk operations report a change by comparing sizes before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableList;

public final class ListWrapper implements List, KMutableList {
    /**
     * Set at construction and never changed; it must match the runtime type of value, or the casts
     * fail.
     */
    public final int kind;
    /**
     * The wrapped container. The wrapper holds no elements itself, so a change made through either
     * one shows through the other.
     */
    public final Object value;

    public ListWrapper(int kind, Object input) {
        this.kind = kind;
        this.value = input;
    }

    @Override
    public final void add(int index, Object element) {
        switch (this.kind) {
            case 0:
                BackingObjectList list = (BackingObjectList) this.value;
                // Valid insert positions are 0 through size inclusive, one more than for get, so
                // appending at size is allowed.
                if (index >= 0) {
                    int size = list.size;
                    if (index <= size) {
                        size++;
                        Object[] content = list.content;
                        // Grows only when capacity is short. content is read again after growing,
                        // so the shift writes into the array the list now holds.
                        if (content.length < size) {
                            list.grow(size, content);
                        }
                        Object[] grown = list.content;
                        int oldSize = list.size;
                        // Shifts the tail one slot right. Example: with size 3 and index 1,
                        // elements 1..2 are copied into 2..3, freeing slot 1. Appending at the end
                        // skips the copy.
                        if (index != oldSize) {
                            ArraysKt.copyInto(grown, grown, (index + 1), index, oldSize);
                        }
                        grown[index] = element;
                        list.size = list.size + 1;
                        return;
                    }
                }
                // The throw null after the helper means control never falls through a failed
                // bounds check.
                list.throwIndexOutOfBounds(index);
                throw null;
            default:
                ((ArrayVector) this.value).insert(index, element);
                return;
        }
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                BackingObjectList list = (BackingObjectList) this.value;
                if (index < 0 || index > list.size) {
                    list.throwIndexOutOfBounds(index);
                    throw null;
                }
                boolean empty = elements.isEmpty();
                int added = 0;
                // An empty collection changes nothing and returns false, without growing.
                if (!empty) {
                    int size = list.size;
                    // Example: 4 elements plus 3 incoming require a capacity of 7 before the
                    // shift.
                    int newSize = elements.size() + size;
                    Object[] content = list.content;
                    if (content.length < newSize) {
                        list.grow(newSize, content);
                    }
                    Object[] grown = list.content;
                    if (index != list.size) {
                        // Moves the tail right by the incoming count, opening a gap of exactly
                        // that many slots starting at index.
                        ArraysKt.copyInto(grown, grown, (elements.size() + index), index, list.size);
                    }
                    // Elements fill the gap in iteration order. The count from size() must match
                    // the number of elements iterated, or the gap and the new size disagree.
                    for (Object element : elements) {
                        int next = added + 1;
                        // Guards the int counter against wrapping past Integer.MAX_VALUE.
                        if (added < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        grown[(added + index)] = element;
                        added = next;
                    }
                    int oldSize = list.size;
                    list.size = elements.size() + oldSize;
                    // Reused as the return flag, so any non-empty insert reports true.
                    added = 1;
                }
                return added != 0;
            default:
                return ((ArrayVector) this.value).insertAll(index, elements);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((BackingObjectList) this.value).clear();
                return;
            default:
                ((ArrayVector) this.value).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // Membership is a non-negative indexOf.
                return ((BackingObjectList) this.value).indexOf(element) >= 0;
            default:
                return ((ArrayVector) this.value).contains(element);
        }
    }

    @Override
    public final boolean containsAll(Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                boolean found = true;
                BackingObjectList list = (BackingObjectList) this.value;
                // Stops at the first missing element; an empty argument returns true.
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    if ((list.indexOf(next) >= 0)) continue;
                    found = false;
                    break;
                }
                return found;
            default:
                boolean allFound = true;
                ArrayVector vector = (ArrayVector) this.value;
                Iterator vectorIterator = elements.iterator();
                while (vectorIterator.hasNext()) {
                    Object item = vectorIterator.next();
                    if (vector.contains(item)) continue;
                    allFound = false;
                    break;
                }
                return allFound;
        }
    }

    @Override
    public final Object get(int index) {
        switch (this.kind) {
            case 0:
                ListIndexChecks.checkElementIndex(index, this);
                return ((BackingObjectList) this.value).get(index);
            default:
                VectorIndexChecks.checkElementIndex(index, this);
                // Reads the content array directly once the index has passed the check.
                return ((ArrayVector) this.value).content[index];
        }
    }

    @Override
    public final int indexOf(Object element) {
        switch (this.kind) {
            case 0:
                return ((BackingObjectList) this.value).indexOf(element);
            default:
                return ((ArrayVector) this.value).indexOf(element);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((BackingObjectList) this.value).isEmpty();
            default:
                return ((ArrayVector) this.value).size == 0;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Iterators receive 0 for kind 0 and 1 otherwise, the same split every method here
                // uses.
                return new IndexedListIterator(this, 0, 0);
            default:
                return new IndexedListIterator(this, 0, 1);
        }
    }

    @Override
    public final int lastIndexOf(Object element) {
        switch (this.kind) {
            case 0:
                BackingObjectList list = (BackingObjectList) this.value;
                Object[] content = list.content;
                int position = list.size - 1;
                // A null target is matched by identity, so equals is never called on null.
                // Otherwise equals runs on the target. Scanning from the last element down makes
                // the first hit the highest index.
                if (element == null) {
                    while (position > -1) {
                        if (content[position] == null) {
                            return position;
                        }
                        position--;
                    }
                } else {
                    while (position > -1) {
                        if (element.equals(content[position])) {
                            return position;
                        }
                        position--;
                    }
                }
                return -1;
            default:
                ArrayVector vector = (ArrayVector) this.value;
                Object[] items = vector.content;
                // Intrinsics.areEqual handles a null element, so the vector branch needs no
                // separate null loop.
                for (int i = vector.size - 1; i >= 0; i--) {
                    if (Intrinsics.areEqual(element, items[i])) {
                        return i;
                    }
                }
                return -1;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new IndexedListIterator(this, 0, 0);
            default:
                return new IndexedListIterator(this, 0, 1);
        }
    }

    @Override
    public final Object remove(int index) {
        switch (this.kind) {
            case 0:
                ListIndexChecks.checkElementIndex(index, this);
                return ((BackingObjectList) this.value).removeAt(index);
            default:
                VectorIndexChecks.checkElementIndex(index, this);
                return ((ArrayVector) this.value).removeAt(index);
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                BackingObjectList list = (BackingObjectList) this.value;
                // Each element of the argument goes through the list's own remove. The result is
                // true when the size shrank.
                int oldSize = list.size;
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    list.remove(next);
                }
                return oldSize != list.size;
            default:
                ArrayVector vector = (ArrayVector) this.value;
                boolean removed = false;
                // An empty argument returns false without touching the vector.
                if (!elements.isEmpty()) {
                    int vectorSize = vector.size;
                    Iterator vectorIterator = elements.iterator();
                    while (vectorIterator.hasNext()) {
                        Object item = vectorIterator.next();
                        vector.remove(item);
                    }
                    if (vectorSize != vector.size) {
                        removed = true;
                    }
                }
                return removed;
        }
    }

    @Override
    public final boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                BackingObjectList list = (BackingObjectList) this.value;
                int oldSize = list.size;
                Object[] content = list.content;
                // Walks from the last index down, so removeAt shifts only elements already visited
                // and no index is skipped. Example: [a, b, c] retaining {a} removes index 2, then
                // index 1, leaving [a].
                for (int i = oldSize - 1; -1 < i; i--) {
                    if (!(elements.contains(content[i]))) {
                        list.removeAt(i);
                    }
                }
                return oldSize != list.size;
            default:
                ArrayVector vector = (ArrayVector) this.value;
                int vectorSize = vector.size;
                for (int i = vectorSize - 1; -1 < i; i--) {
                    if (!(elements.contains(vector.content[i]))) {
                        vector.removeAt(i);
                    }
                }
                return vectorSize != vector.size;
        }
    }

    @Override
    public final Object set(int index, Object element) {
        switch (this.kind) {
            case 0:
                ListIndexChecks.checkElementIndex(index, this);
                return ((BackingObjectList) this.value).set(index, element);
            default:
                VectorIndexChecks.checkElementIndex(index, this);
                // Writes straight into the content array and returns the value that was there.
                Object[] items = ((ArrayVector) this.value).content;
                Object previous = items[index];
                items[index] = element;
                return previous;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((BackingObjectList) this.value).size;
            default:
                return ((ArrayVector) this.value).size;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (this.kind) {
            case 0:
                // The range is checked once here, and the view is given this wrapper and the
                // bounds, not the container.
                ListIndexChecks.checkRangeIndexes(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, 0);
            default:
                VectorIndexChecks.checkRangeIndexes(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (this.kind) {
            case 0:
                // Only kind 0 null-checks the target array before copying.
                array.getClass();
                return Awaiters.copyToArray(this, array);
            default:
                return Awaiters.copyToArray(this, array);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return Awaiters.toArray(this);
            default:
                return Awaiters.toArray(this);
        }
    }

    @Override
    public final ListIterator listIterator(int index) {
        switch (this.kind) {
            case 0:
                return new IndexedListIterator(this, index, 0);
            default:
                return new IndexedListIterator(this, index, 1);
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (this.kind) {
            case 0:
                return ((BackingObjectList) this.value).remove(element);
            default:
                return ((ArrayVector) this.value).remove(element);
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (this.kind) {
            case 0:
                ((BackingObjectList) this.value).add(element);
                // Always reports true; adding is never refused here.
                return true;
            default:
                ((ArrayVector) this.value).add(element);
                return true;
        }
    }

    @Override
    public final boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0:
                elements.getClass();
                BackingObjectList list = (BackingObjectList) this.value;
                int oldSize = list.size;
                Iterator iterator = elements.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    list.add(next);
                }
                // True only when the size grew, so an empty argument returns false.
                return oldSize != list.size;
            default:
                ArrayVector vector = (ArrayVector) this.value;
                // Appends by inserting at the current size, so the vector's insertAll decides the
                // result.
                return vector.insertAll((vector.size), elements);
        }
    }
}
