package unnamed;

import java.util.List;

/**
 * One message to send: its conversation, the ids of the request, the user message and the reply
 * placeholder, the text, depth, history and attachments, and for a regeneration the source user
 * message and the branch operation.
 */
public final class ChatRequest {
    public final String conversationId;
    public final String clientMessageId;
    public final String userMessageId;
    public final String assistantMessageId;
    public final String text;
    public final Model model;
    public final List history;
    public final List attachments;
    public final String sourceUserMessageId;
    public final String branchOperation;

    public ChatRequest(String conversationId, String clientMessageId, String userMessageId, String assistantMessageId,
            String text, Model model, List history, List attachments, String sourceUserMessageId,
            String branchOperation) {
        this.conversationId = conversationId;
        this.clientMessageId = clientMessageId;
        this.userMessageId = userMessageId;
        this.assistantMessageId = assistantMessageId;
        this.text = text;
        this.model = model;
        this.history = history;
        this.attachments = attachments;
        this.sourceUserMessageId = sourceUserMessageId;
        this.branchOperation = branchOperation;
    }
}
