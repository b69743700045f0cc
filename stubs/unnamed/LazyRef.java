package unnamed;

/** Stand-in for kotlin.Lazy under the name the copied code uses. */
public interface LazyRef extends kotlin.Lazy<Object> {
}
