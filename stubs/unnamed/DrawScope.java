package unnamed;

/** Stand-in for the scope type SelectionLayout.visitMiddle takes, under the name the copied code uses. */
public interface DrawScope {
}
