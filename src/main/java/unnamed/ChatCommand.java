package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The screen's no-argument chat actions, picked by kind: 0 send the draft, 1 stop the reply,
 * 2 retry, any other a new conversation.
 */
public final class ChatCommand implements Function0 {
    public final ChatController controller;
    public final int kind;

    public ChatCommand(ChatController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                controller.sendDraft();
                break;
            case 1:
                controller.stopStreaming();
                break;
            case 2:
                controller.retry();
                break;
            default:
                controller.newConversation();
                break;
        }
        return Unit.INSTANCE;
    }
}
