package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The screen's two-argument chat actions, picked by kind: 0 rename a conversation (id, title),
 * 1 feedback on a reply (message id, helpful), any other edit a sent message (id, text) by taking
 * its text back into the draft.
 */
public final class MessageCommand implements Function2 {
    public final ChatController controller;
    public final int kind;

    public MessageCommand(ChatController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // The casts assume the argument order in the class comment. Arguments in another order
        // throw ClassCastException.
        switch (kind) {
            case 0:
                controller.renameConversation((String) first, (String) second);
                break;
            case 1:
                controller.sendFeedback((String) first, (Boolean) second);
                break;
            // An edit uses only the second argument, the text; the message id is not read here.
            default:
                controller.saveDraft((String) second);
                break;
        }
        return Unit.INSTANCE;
    }
}
