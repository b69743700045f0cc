package unnamed;

/** Stand-in for the node interface through which AttachedNodeProvider resolves its bounds, under the name the copied code uses. */
public interface SizedNode {
    long getPackedSize(Coordinates coordinates);

    ShapeResult resolve(Coordinates coordinates);
}
