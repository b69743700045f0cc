package unnamed;

/** Stand-in for kotlin.Pair under the name the copied code uses. */
public final class Uri2 {
    public final Object first;
    public final Object second;

    public Uri2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
