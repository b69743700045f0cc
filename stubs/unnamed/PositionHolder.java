package unnamed;

/** Stand-in for compose-ui's boxed Color (its packed value), under the name the copied code uses. */
public final class PositionHolder {
    public final long value;

    public PositionHolder(long value) {
        this.value = value;
    }
}
