package unnamed;

/** Stand-in for foundation's LegacyTextFieldState as the key input passes it on (it provides the current text layout), under the name the copied code uses. */
public interface InputScope extends LayoutProvider {
}
