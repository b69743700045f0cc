package unnamed;

/** Stand-in for the library callback interface that ExtendedCallback narrows; it declares nothing. */
public interface BaseCallback {
}
