package unnamed;

/** Stand-in for compose-ui's Velocity value class (x and y packed in a long), under the name the copied code uses. */
public final class VelocityValue {
    public final long packed;

    public VelocityValue(long packed) {
        this.packed = packed;
    }
}
