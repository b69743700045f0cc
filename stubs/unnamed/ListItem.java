package unnamed;

/** A list item appended to a string builder by the copied code (used only as a type). */
public interface ListItem {
}
