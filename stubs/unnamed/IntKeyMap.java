package unnamed;

import androidx.collection.MutableIntObjectMap;

/** Stand-in for androidx.collection's IntObjectMap (its keys and control words) under the name the copied code uses. */
public final class IntKeyMap {
    public final MutableIntObjectMap<Object> map = new MutableIntObjectMap<>();
    public int[] keys = map.keys;
    public long[] metadata = map.metadata;

    public boolean contains(int key) {
        return map.contains(key);
    }
}
