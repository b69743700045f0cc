package unnamed;

/** Stand-in for a node list of the copied library code: its items are a set. */
public final class ObjectList {
    public final ObjectSet items = new ObjectSet();

    public ObjectList(int capacity) {
    }

    public void add(Object item) {
        items.set.add(item);
    }
}
