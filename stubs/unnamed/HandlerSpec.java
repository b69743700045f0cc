package unnamed;

/** Stand-in for the library marker interface that PassthroughHandler implements; it declares nothing. */
public interface HandlerSpec {
}
