package unnamed;

/** Stand-in for a pair of ints of the copied library code. */
public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
