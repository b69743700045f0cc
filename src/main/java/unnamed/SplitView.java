/*
 * A Compose content lambda: invoked with a Composer and its change flags, it draws the history
 * screen from the stored chat state and six callbacks, sized to fill its container. It either
 * draws the screen or skips its group, and it always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The history drawn over the content on narrow screens: the same pane as the side panel, filling
 * the overlay surface.
 */
public final class SplitView implements Function2 {
    public final ChatState uiState;
    public final Function1 onOpen;
    public final Function1 onDelete;
    public final Function1 onPin;
    public final Function1 onArchive;
    public final Function1 onSearch;
    public final Function2 onRename;

    public SplitView(ChatState uiState, Function1 onOpen, Function1 onDelete, Function1 onPin, Function1 onArchive,
            Function1 onSearch, Function2 onRename) {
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
        // The low two bits of changed carry the caller's change hint; the value 2 there means
        // nothing changed, and the composer may then skip. Bit 1 is passed as the flags for that
        // decision.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChatComposables.HistoryScreen(uiState, onOpen, onDelete, onPin, onArchive, onSearch, onRename,
                    SizeModifiers.fillMaxSize, composer, 0);
        } else {
            // A skipped body must still close its group, so the composer jumps to the group's end
            // instead of drawing.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
