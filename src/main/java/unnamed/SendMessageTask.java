/*
 * Coroutine body for one chat server call, with the kind picking the work. Kind 2 builds the
 * request body, streams the reply while pushing partial text and status into the controller's
 * state flow, then stores the final text, sources and revision. Kind 1 deletes the conversation
 * remotely and then locally, and kind 0 posts feedback. Each state change goes through a
 * compare-and-set loop on controller.state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The chat's server calls, run on the IO dispatcher: kind 2 streams a reply into its placeholder
 * and stores the conversation's new revision, kind 1 deletes a conversation, kind 0 sends a
 * reply's feedback. A failure shows on the status line, except the one that stop causes.
 */
public final class SendMessageTask extends ContinuationImpl2 implements Function2 {
    public final ChatController controller;
    public final String scope;
    public final ChatRequest request;
    public final StreamHandle handle;
    public final NativeConversation conversation;
    public final String id;
    public final String messageId;
    public final boolean helpful;
    public final int kind;

    /**
     * Constructor for streaming, where the caller passes the kind; the fields that other kinds
     * need stay null or false.
     */
    public SendMessageTask(ChatController controller, ChatRequest request, String scope, StreamHandle handle,
            Continuation completion, int kind) {
        this(controller, scope, request, handle, null, null, null, false, completion, kind);
    }

    /**
     * Constructor for deletion, where id is the conversation to drop from the local list.
     */
    public SendMessageTask(ChatController controller, String scope, NativeConversation conversation, String id,
            Continuation completion, int kind) {
        this(controller, scope, null, null, conversation, id, null, false, completion, kind);
    }

    /**
     * Constructor for feedback, always kind 0, which stores the conversation id in id.
     */
    public SendMessageTask(ChatController controller, String scope, String conversationId, String messageId,
            boolean helpful, Continuation completion) {
        this(controller, scope, null, null, null, conversationId, messageId, helpful, completion, 0);
    }

    private SendMessageTask(ChatController controller, String scope, ChatRequest request, StreamHandle handle,
            NativeConversation conversation, String id, String messageId, boolean helpful, Continuation completion,
            int kind) {
        super(2, completion);
        this.controller = controller;
        this.scope = scope;
        this.request = request;
        this.handle = handle;
        this.conversation = conversation;
        this.id = id;
        this.messageId = messageId;
        this.helpful = helpful;
        this.kind = kind;
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SendMessageTask(controller, scope, request, handle, conversation, id, messageId, helpful, completion,
                kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ByteUtils.throwOnFailure(result);
        ChatController controller = this.controller;
        try {
            // Only kind 2 has a handle, so failures of kinds 0 and 1 always show on the status
            // line.
            switch (kind) {
                case 2:
                    stream(controller);
                    break;
                case 1:
                    // The local list changes only after the server delete returns, so a failed
                    // delete leaves the conversation on screen.
                    controller.apiClient.deleteConversation(scope, conversation);
                    removeConversation(controller);
                    break;
                default:
                    controller.apiClient.sendFeedback(scope, id, messageId, helpful);
                    break;
            }
        } catch (Throwable error) {
            // stop cancels the stream and cuts its connection; that failure is not an error
            if (handle == null || !((AtomicBoolean) handle.cancelled).get()) {
                controller.showError(error);
            }
        }
        return Unit.INSTANCE;
    }

    private void stream(ChatController controller) throws Exception {
        ChatRequest request = this.request;
        // Only the streaming constructor sets request, so this path serves kind 2 alone.
        String body = ConversationJson.buildRequestBody(request.text, request.conversationId, request.clientMessageId,
                request.model, request.history, request.attachments, request.sourceUserMessageId,
                request.branchOperation);
        MutableStateFlow state = controller.state;
        // Each status callback swaps in the phase and message. Mask 8095 clears only bits 32 and
        // 64, so every other field of the state is kept.
        StatusListener status = (phase, message) -> {
            Object value;
            do {
                value = state.getValue();
            } while (!state.compareAndSet(value, ChatState.copy((ChatState) value, null, null, null, null, phase,
                    message, null, false, null, false, false, null, 8095)));
        };
        // Partial text updates the assistant placeholder with no sources and the flag set to true.
        // The call returns the finished Receipt once the stream ends.
        Receipt reply = controller.apiClient.streamChat(scope, body, handle, status,
                text -> controller.updateAttachment(request.assistantMessageId, text, EmptyList.INSTANCE, true));
        // The final update replaces the streamed text with the receipt's text and sources, with
        // the flag set to false.
        controller.updateAttachment(request.assistantMessageId, reply.text, reply.sources, false);
        // the server's canonical revision is the one the next save must name
        RenameConversationTask.replace(controller, request.conversationId, null, reply.canonicalRevision);
        // the reply is saved on the server, so the status line no longer says it is being written
        status.onStatus(LoadStatus.IDLE, "Conversas sincronizadas.");
    }

    /**
     * Removes the deleted conversation from the list and moves the selection if it pointed there.
     * If every remaining conversation is archived, the selection becomes null.
     */
    private void removeConversation(ChatController controller) {
        MutableStateFlow state = controller.state;
        Object value;
        ChatState chatState;
        ArrayList conversations;
        String selectedId;
        // Mask 8179 sets every bit except 4 and 8, so the new list and the selection are written
        // together in one compare-and-set.
        do {
            value = state.getValue();
            chatState = (ChatState) value;
            conversations = new ArrayList();
            String nextId = null;
            for (NativeConversation item : (List<NativeConversation>) chatState.conversations) {
                if (!item.id.equals(id)) {
                    conversations.add(item);
                    // nextId follows list order over the remaining entries. For example, after
                    // deleting selected D with A archived and B and C left, B becomes selected.
                    if (nextId == null && !item.archived) {
                        nextId = item.id;
                    }
                }
            }
            // a deleted selection moves to the first conversation left that is not archived
            selectedId = id.equals(chatState.selectedId) ? nextId : chatState.selectedId;
        } while (!state.compareAndSet(value, ChatState.copy(chatState, null, conversations, selectedId, null, null, null,
                null, false, null, false, false, null, 8179)));
    }
}
