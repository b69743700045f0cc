package unnamed;

/** Stand-in for the no-argument function interface that ModeSupplier implements, under the name the copied code uses. */
public interface ValueSupplier {
    Object get();
}
