package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * The history drawn over the content on narrow screens: the same pane as the side panel, filling
 * the overlay surface.
 */
public final class SplitView implements ComposeFunction2 {
    public final ChatState uiState;
    public final Callback1 onOpen;
    public final Callback1 onDelete;
    public final Callback1 onPin;
    public final Callback1 onArchive;
    public final Callback1 onSearch;
    public final ComposeFunction2 onRename;

    public SplitView(ChatState uiState, Callback1 onOpen, Callback1 onDelete, Callback1 onPin, Callback1 onArchive,
            Callback1 onSearch, ComposeFunction2 onRename) {
        this.uiState = uiState;
        this.onOpen = onOpen;
        this.onDelete = onDelete;
        this.onPin = onPin;
        this.onArchive = onArchive;
        this.onSearch = onSearch;
        this.onRename = onRename;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChatComposables.HistoryScreen(uiState, onOpen, onDelete, onPin, onArchive, onSearch, onRename,
                    SizeModifiers.fillMaxSize, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
