package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for androidx.collection's scatter-map storage under the name the copied code uses: an
 * open-addressing map whose control bytes (one per slot, low byte first, below 0x80 = full, 0x80 =
 * empty) are what ScatterIterationLambda.kt walks. Capacity is 8 * controlWords.length - 9 slots.
 */
public final class ScatterMapStorage {
    public long[] controlWords;
    public Object[] keys;
    public Object[] values;
    public int size;

    public ScatterMapStorage() {
        allocate(7);
    }

    private void allocate(int capacity) {
        controlWords = new long[(capacity + 9) / 8];
        Arrays.fill(controlWords, 0x8080808080808080L);
        keys = new Object[capacity];
        values = new Object[capacity];
        size = 0;
    }

    private boolean isFull(int slot) {
        return ((controlWords[slot >> 3] >>> ((slot & 7) * 8)) & 0xFF) < 0x80;
    }

    private void mark(int slot, boolean full) {
        int shift = (slot & 7) * 8;
        long cleared = controlWords[slot >> 3] & ~(0xFFL << shift);
        // Full is 0 here; androidx.collection stores seven hash bits.
        controlWords[slot >> 3] = cleared | ((full ? 0L : 0x80L) << shift);
    }

    /** The slot holding key, or the empty slot where it would go. */
    private int slotOf(Object key) {
        int slot = Math.floorMod(Objects.hashCode(key), keys.length);
        while (isFull(slot) && !Objects.equals(keys[slot], key)) {
            slot = (slot + 1) % keys.length;
        }
        return slot;
    }

    public Object get(Object key) {
        int slot = slotOf(key);
        return isFull(slot) ? values[slot] : null;
    }

    public Object put(Object key, Object value) {
        // With 7 slots the seventh put first grows to 15, so slotOf's probe always meets an empty
        // slot.
        if ((size + 1) * 8 > keys.length * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldControl = controlWords;
            allocate(keys.length * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
                if (((oldControl[i >> 3] >>> ((i & 7) * 8)) & 0xFF) < 0x80) put(oldKeys[i], oldValues[i]);
            }
        }
        int slot = slotOf(key);
        Object previous = isFull(slot) ? values[slot] : null;
        if (!isFull(slot)) size++;
        mark(slot, true);
        keys[slot] = key;
        values[slot] = value;
        return previous;
    }

    public Object remove(Object key) {
        int slot = slotOf(key);
        if (!isFull(slot)) return null;
        Object previous = values[slot];
        mark(slot, false);
        keys[slot] = null;
        values[slot] = null;
        size--;
        // Entries after the hole are placed again, so every probe chain stays unbroken.
        for (int next = (slot + 1) % keys.length; isFull(next); next = (next + 1) % keys.length) {
            Object k = keys[next];
            Object v = values[next];
            mark(next, false);
            keys[next] = null;
            values[next] = null;
            size--;
            put(k, v);
        }
        return previous;
    }
}
