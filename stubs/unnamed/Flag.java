package unnamed;

/** Stand-in for kotlin's Ref.BooleanRef, under the name the copied code uses. */
public final class Flag {
    public boolean value;
}
