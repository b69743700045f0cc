package unnamed;

/** Stand-in for the library base class of the NoOpSelectionLayout singleton; it adds nothing. */
public class ContentLayout {
}
