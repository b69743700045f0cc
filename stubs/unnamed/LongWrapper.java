package unnamed;

/** Stand-in for a boxed long (a Compose inline-class value) of the copied library code. */
public final class LongWrapper {
    public final long value;

    public LongWrapper(long value) {
        this.value = value;
    }
}
