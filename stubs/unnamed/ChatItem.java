package unnamed;

/** A list item folded into a comma-separated string by the copied code (used only as a type). */
public interface ChatItem {
}
