package unnamed;

/** Stand-in for a node controller of the copied library code: its cache, handler and entries. */
public final class NodeController {
    public boolean detached;
    public Object cachedFirst;
    public Object cachedSecond;
    public ResultListener handler;
    public ScatterMapStorage entries;
    public KeyTracker tracker;
    public long scheduledAt;

    public void reset() {
        scheduledAt = 0L;
    }

    public void schedule(NodeOwner owner, long time, long delay) {
        scheduledAt = time;
    }

    public void release(ScatterSetStorage set) {
    }
}
