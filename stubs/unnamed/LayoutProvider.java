package unnamed;

/** Stand-in for a provider of the current text layout in the copied library code. */
public interface LayoutProvider {
    Object current();
}
