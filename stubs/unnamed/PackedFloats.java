package unnamed;

/** Stand-in for compose-ui's Offset as a packed long (two floats), under the name the copied code uses. */
public interface PackedFloats {
    long packed();
}
