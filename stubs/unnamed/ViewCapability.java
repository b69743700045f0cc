package unnamed;

/** Stand-in for the library interface that CustomView implements; it declares nothing. */
public interface ViewCapability {
}
