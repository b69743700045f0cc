package unnamed;

/** Stand-in for kotlin's Ref.ObjectRef, under the name the copied code uses. */
public final class ValueRef {
    public Object value;
}
