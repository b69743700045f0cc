package unnamed;

/** Stand-in for the node interface through which a drag-and-drop session stamps and clears a node, under the name the copied code uses. */
public interface Timestamped {
    void setTimestamp(long timestamp);

    void clear();
}
