package unnamed;

/** Stand-in for the library holder interface that SetWrapper implements; it declares nothing. */
public interface Holder {
}
