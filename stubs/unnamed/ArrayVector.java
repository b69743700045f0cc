package unnamed;

/** Stand-in for compose-runtime's MutableVector (the same growable array), under the name the copied code uses. */
public final class ArrayVector extends BackingObjectList {
    public ArrayVector(int capacity) {
        super(capacity);
    }
}
