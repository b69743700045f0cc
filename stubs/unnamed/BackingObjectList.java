package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/** Stand-in for androidx.collection's MutableObjectList (its content array and size in the open), under the name the copied code uses. */
public class BackingObjectList {
    public Object[] content;
    public int size;

    public BackingObjectList(int capacity) {
        content = new Object[capacity];
    }

    public final void grow(int minCapacity, Object[] old) {
        content = Arrays.copyOf(old, Math.max(minCapacity, old.length * 3 / 2));
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final int indexOf(Object element) {
        for (int i = 0; i < size; i++) {
            if (Intrinsics.areEqual(element, content[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    /**
     * get and set check the index only against the array's length, not against size as
     * MutableObjectList does before throwing IndexOutOfBoundsException, so get past size gives
     * null and set there writes a slot that size does not count.
     */
    public final Object get(int index) {
        return content[index];
    }

    public final Object set(int index, Object element) {
        Object old = content[index];
        content[index] = element;
        return old;
    }

    public final void add(Object element) {
        insert(size, element);
    }

    public final void insert(int index, Object element) {
        if (content.length == size) {
            grow(size + 1, content);
        }
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = element;
        size++;
    }

    public final boolean insertAll(int index, java.util.Collection elements) {
        for (Object element : elements) {
            insert(index++, element);
        }
        return !elements.isEmpty();
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index >= 0) {
            removeAt(index);
        }
        return index >= 0;
    }

    public final Object removeAt(int index) {
        Object old = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return old;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    public final void throwIndexOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
    }
}
