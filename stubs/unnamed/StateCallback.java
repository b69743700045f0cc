package unnamed;

/** Stand-in for the library callback interface that StateListener narrows; it declares nothing. */
public interface StateCallback {
}
