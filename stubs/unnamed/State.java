package unnamed;

/** Stand-in for Compose runtime's MutableState under the name the copied code uses. */
public interface State extends androidx.compose.runtime.MutableState<Object> {
}
