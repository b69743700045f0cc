package unnamed;

import androidx.collection.MutableScatterSet;

/** Stand-in for a node set of the copied library code, handing on to androidx.collection's MutableScatterSet. */
public final class ObjectSet {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public boolean isEmpty() {
        return set.isEmpty();
    }

    public boolean contains(Object item) {
        return set.contains(item);
    }
}
