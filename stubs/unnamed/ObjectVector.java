package unnamed;

import java.util.Arrays;

/** Stand-in for Compose's MutableVector (its items and size) under the name the copied code uses. */
public final class ObjectVector {
    public Object[] items = new Object[16];
    public int size;

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
