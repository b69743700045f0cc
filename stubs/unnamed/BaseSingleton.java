package unnamed;

/** Stand-in for the library base class of the DefaultHolder singleton; it adds nothing. */
public class BaseSingleton {
}
