package unnamed;

/** Stand-in for the library scope interface that ScopeMarker narrows; it declares nothing. */
public interface BaseScope {
}
