package unnamed;

/** Stand-in for foundation's TextFieldSelectionManager as the key input passes it on, under the name the copied code uses. */
public interface TextLayoutState {
}
