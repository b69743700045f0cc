package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EditKt;

/** Stand-in for material-icons' Search cache and Edit icon under the names the copied code uses. */
public final class ConversationIcons {
    public static VectorIcon search;
    private static VectorIcon edit;

    public static VectorIcon rename() {
        if (edit == null) {
            edit = new VectorIcon(EditKt.getEdit(Icons.Filled.INSTANCE));
        }
        return edit;
    }
}
