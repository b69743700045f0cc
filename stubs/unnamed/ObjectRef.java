package unnamed;

/** Stand-in for kotlin.jvm.internal.Ref.ObjectRef under the name the copied code uses. */
public final class ObjectRef {
    public Object element;
}
