package unnamed;

/** Stand-in for compose-ui's LayoutDirection as the copied code passes it along, under the name it uses. */
public interface Task {
}
