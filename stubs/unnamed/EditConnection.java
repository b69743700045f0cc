package unnamed;

/** Stand-in for android.view.inputmethod.InputConnection under the name the copied emoji2 code uses. */
public interface EditConnection extends android.view.inputmethod.InputConnection {
}
