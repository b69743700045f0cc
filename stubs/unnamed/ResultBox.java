package unnamed;

/** Stand-in for Kotlin's Ref.ObjectRef as the copied traversal fills it (field value), under the name the copied code uses. */
public final class ResultBox {
    public Object value;
}
