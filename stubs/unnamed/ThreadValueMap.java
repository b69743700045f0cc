/*
 * Unlike Compose's sorted ThreadMap, this stub scans keys linearly, and with appends even a key
 * already present.
 */
package unnamed;

import java.util.Arrays;

/** Stand-in for Compose's thread-id keyed value map (SnapshotThreadLocal) under the name the copied code uses. */
public final class ThreadValueMap {
    public final long[] keys;
    public final Object[] values;

    public ThreadValueMap(long[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    public int indexOf(long key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    public ThreadValueMap with(long key, Object value) {
        long[] newKeys = Arrays.copyOf(keys, keys.length + 1);
        Object[] newValues = Arrays.copyOf(values, values.length + 1);
        newKeys[keys.length] = key;
        newValues[values.length] = value;
        return new ThreadValueMap(newKeys, newValues);
    }
}
