package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/** Stand-in for a map guarded by a lock in the copied library code. */
public final class LockedMap {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map map = new LinkedHashMap();
}
