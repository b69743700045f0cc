package unnamed;

import java.util.List;

/** Stand-in for androidx.collection's list index checks, under the name the copied code uses. */
public class ListIndexChecks {
    public static void checkElementIndex(int index, List list) {
        if (index < 0 || index >= list.size()) {
            throw new IndexOutOfBoundsException("Index " + index + " is out of bounds. The list has " + list.size() + " elements.");
        }
    }

    public static void checkRangeIndexes(List list, int fromIndex, int toIndex) {
        if (fromIndex < 0 || toIndex > list.size() || fromIndex > toIndex) {
            throw new IndexOutOfBoundsException("Indices are out of order. fromIndex (" + fromIndex + ") toIndex (" + toIndex + ") size " + list.size());
        }
    }
}
