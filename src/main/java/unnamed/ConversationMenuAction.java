/*
 * Composable label for a conversation's menu item. Variant 0 shows the pin toggle and any other
 * variant shows the archive toggle. Each label is chosen from the conversation's current flag, so
 * it offers the opposite action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConversationMenuAction implements Function2 {
    public final int variant;
    public final NativeConversation conversation;

    public ConversationMenuAction(NativeConversation conversation, int variant) {
        this.variant = variant;
        this.conversation = conversation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        int variant = this.variant;
        Unit unitValue = Unit.INSTANCE;
        NativeConversation conversation = this.conversation;
        switch (variant) {
            case 0: {
                Composer composeScope = (Composer) first;
                int changedFlags = (Integer) second;
                // When (changedFlags & 3) is 2 and the composer allows skipping, no text is
                // emitted and the group is skipped.
                if (composeScope.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // The long list of zeros and nulls takes the defaults, which are chosen by the
                    // last bitmask argument.
                    TextComposable.text(conversation.pinned ? "Desafixar" : "Fixar", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composeScope, 0, 0, 262142);
                    return unitValue;
                }
                composeScope.skipToGroupEnd();
                return unitValue;
            }
            default: {
                Composer composeScope = (Composer) first;
                int changedFlags = (Integer) second;
                if (composeScope.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    TextComposable.text(conversation.archived ? "Desarquivar" : "Arquivar", null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composeScope, 0, 0, 262142);
                    return unitValue;
                }
                composeScope.skipToGroupEnd();
                return unitValue;
            }
        }
    }
}
