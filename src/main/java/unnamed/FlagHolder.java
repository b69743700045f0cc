/*
 * Keeps bit flags in one shared AtomicInteger, tested and set without locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlagHolder implements Flagged {

    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int flag) {
        return (flags.get() & flag) != 0;
    }

    public final void addFlag(int flag) {
        AtomicInteger atomic;
        int current;
        // Loops until the bit is seen set, so a CAS lost to another thread's change of other bits
        // simply retries.
        do {
            atomic = this.flags;
            current = atomic.get();
        } while ((current & flag) == 0 && !atomic.compareAndSet(current, current | flag));
    }
}
