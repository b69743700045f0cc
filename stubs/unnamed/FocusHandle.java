package unnamed;

/** Stand-in for foundation's UndoManager as the key input passes it on, under the name the copied code uses. */
public interface FocusHandle {
}
