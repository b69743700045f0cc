/*
 * Coroutine body that saves a changed conversation through the API client and then patches the
 * controller's state. On success, the entry with the matching id gets the returned revision; on
 * failure, the original is put back and the error is shown. SendMessageTask also calls replace
 * after a streamed reply.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Saves a conversation changed on screen (renamed, pinned, archived) and keeps the revision the
 * server gives it; when the save fails, the conversation goes back to what it was.
 */
public final class RenameConversationTask extends ContinuationImpl2 implements Function2 {
    public final ChatController controller;
    public final String scope;
    public final NativeConversation changed;
    public final String id;
    public final NativeConversation original;

    public RenameConversationTask(ChatController controller, String scope, NativeConversation changed, String id,
            NativeConversation original, Continuation completion) {
        super(2, completion);
        this.controller = controller;
        this.scope = scope;
        this.changed = changed;
        this.id = id;
        this.original = original;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        // Each coroutine start gets a fresh instance that carries the same captured values.
        return new RenameConversationTask(controller, scope, changed, id, original, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ByteUtils.throwOnFailure(result);
        try {
            int revision = controller.apiClient.saveConversation(scope, changed);
            replace(controller, id, null, revision);
        } catch (Throwable error) {
            // The revision argument is ignored here because restored is non-null.
            replace(controller, id, original, 0);
            controller.showError(error);
        }
        return Unit.INSTANCE;
    }

    // puts back the original, or else gives the conversation its new revision
    static void replace(ChatController controller, String id, NativeConversation restored, int revision) {
        // Compare-and-set loop: the list is rebuilt from the latest state and retried if another
        // update landed in between, so concurrent edits are not lost.
        MutableStateFlow state = controller.state;
        Object value;
        ChatState chatState;
        ArrayList conversations;
        // Mask 8187 sets every bit except 4, so only conversations is replaced; connected, the
        // selection and all other fields are kept.
        do {
            value = state.getValue();
            chatState = (ChatState) value;
            conversations = new ArrayList();
            for (NativeConversation item : (List<NativeConversation>) chatState.conversations) {
                // Entries whose id does not match pass through unchanged, and an id that is not in
                // the list leaves it as it was.
                if (item.id.equals(id)) {
                    item = restored != null ? restored
                            : NativeConversation.copy(item, null, 0L, null, revision, false, false, 218);
                }
                conversations.add(item);
            }
        } while (!state.compareAndSet(value, ChatState.copy(chatState, null, conversations, null, null, null, null, null,
                false, null, false, false, null, 8187)));
    }
}
