/*
 * Holds a chat screen's state and drives it. The constructor restores a saved draft and starts a
 * server sync. sendDraft builds a ChatRequest and hands it to sendMessage, which writes the user
 * and assistant messages and launches a SendMessageTask on the IO dispatcher. The send job and its
 * StreamHandle are kept in fields so stopStreaming and onCleared can abort the request and
 * disconnect its HTTP connection. Sending, renaming and rating do nothing until session is set.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * All UI state lives in one MutableStateFlow. Every mutation reads the current ChatState, builds a copy
 * and retries compareAndSet until no concurrent write intervened, so a concurrent change is
 * recomputed rather than overwritten.
 */
public final class ChatController extends ViewModel {
    /**
     * Not assigned in this class. While it is null, sendMessage, updateConversationTitle and
     * sendFeedback return without effect, and retry syncs instead.
     */
    public Account session;
    /**
     * Handle of the latest send. Its cancel flag and connection reference are what stopStreaming
     * and onCleared use to abort it.
     */
    public StreamHandle streamHandle;
    /**
     * Latest send or sync job. syncWithServer will not start while it is active; rename and
     * feedback jobs are not stored here.
     */
    public Job job;
    /**
     * Last request built by sendDraft, kept so retry can resend it with the same ids.
     */
    public ChatRequest pendingRequest;
    public final DraftStorage draftStorage;
    public final ApiClient apiClient;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public ChatController(Application application, DraftStorage draftStorage) {
        // getClass() makes a null argument fail right here with a NullPointerException.
        application.getClass();
        draftStorage.getClass();
        this.draftStorage = draftStorage;
        RequestConfig requestConfig = new RequestConfig(1);
        this.apiClient = new ApiClient(requestConfig);
        SavedValues handle = draftStorage.handle;
        LinkedHashMap values = handle.values;
        LinkedHashMap flows = handle.flows;
        Object value;
        // Reads the draft from the key's flow first, and falls back to the plain value map when
        // there is no flow or the flow holds null.
        try {
            MutableStateFlow flow = (MutableStateFlow) flows.get("native_chat_draft");
            if (flow != null) {
                value = flow.getValue();
                if (value == null) {
                    value = values.get("native_chat_draft");
                }
            } else {
                value = values.get("native_chat_draft");
            }
        } catch (ClassCastException e) {
            // A value of the wrong type is dropped from every store
            values.remove("native_chat_draft");
            handle.liveValues.remove("native_chat_draft");
            flows.remove("native_chat_draft");
            value = null;
        }
        String savedDraft = (String) value;
        // With no saved draft, the composer starts empty.
        String draft = savedDraft == null ? "" : savedDraft;
        EmptyList emptyLists = EmptyList.INSTANCE;
        // The restored draft goes in as the last argument. The conversation and attachment lists
        // both start as the shared empty list.
        this.state = StateFlowKt.MutableStateFlow(new ChatState(false, "Você", emptyLists, null, Model.DEEP, LoadStatus.IDLE, "Conectando à sua conta…", emptyLists, false, "", false, false, draft));
        this.uiState = FlowKt.asStateFlow(this.state);
        // job is still null at this point, so the active-job guard cannot block this first sync.
        syncWithServer();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        // Sets the cancel flag first, then takes the connection out with getAndSet(null), so of
        // the callers that use getAndSet only one gets it to disconnect.
        StreamHandle streamHandle = this.streamHandle;
        if (streamHandle != null) {
            ((AtomicBoolean) streamHandle.cancelled).set(true);
            HttpURLConnection httpURLConnection = (HttpURLConnection) ((AtomicReference) streamHandle.connection).getAndSet(null);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Scans for the conversation whose id equals selectedId. It returns null when nothing matches,
     * which includes the case where selectedId is null.
     */
    public final NativeConversation getSelectedConversation() {
        Object match;
        MutableStateFlow stateCell = this.state;
        Iterator it = ((ChatState) stateCell.getValue()).conversations.iterator();
        while (true) {
            match = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((NativeConversation) next).id.equals(((ChatState) stateCell.getValue()).selectedId)) {
                match = next;
                break;
            }
        }
        return (NativeConversation) match;
    }

    /**
     * Adds the attachment unless 6 are already attached or one with the same key exists. Either
     * way the status message is replaced, so a refused item shows the limit text.
     */
    public final void attachItem(Attachment attachment) {
        attachment.getClass();
        MutableStateFlow stateCell;
        Object current;
        ChatState updated;
        do {
            stateCell = this.state;
            Object value;
            current = value = stateCell.getValue();
            ChatState chatState = (ChatState) value;
            List attachments = chatState.attachments;
            boolean duplicate = false;
            // The duplicate scan runs only below the limit, because a full list is refused anyway.
            if (attachments.size() < 6) {
                Iterator it = attachments.iterator();
                while (it.hasNext()) {
                    if (((Attachment) it.next()).key.equals(attachment.key)) {
                        duplicate = true;
                        break;
                    }
                }
            }
            if (attachments.size() < 6 && !duplicate) {
                ArrayList withAttachment = CollectionUtils.plus(attachments, attachment);
                updated = ChatState.copy(chatState, null, null, null, null, null, attachment.name.concat(" anexado."), withAttachment, false, null, false, false, null, 7999);
            } else {
                updated = ChatState.copy(chatState, null, null, null, null, null, "É possível anexar até 6 itens diferentes.", null, false, null, false, false, null, 8127);
            }
        } while (!stateCell.compareAndSet(current, updated));
    }

    /**
     * Without a session, nothing happens. With appendUserMessage, the user message and an empty
     * assistant reply are appended to the request's conversation and the draft is cleared;
     * otherwise the existing reply is reset, or a new empty reply is added. Both paths then launch
     * SendMessageTask on IO with a new StreamHandle.
     */
    public final void sendMessage(ChatRequest chatRequest, boolean appendUserMessage) {
        Account session = this.session;
        if (session != null) {
            String sessionId = session.scope;
            long currentTimeMillis = System.currentTimeMillis();
            LoadStatus connecting = LoadStatus.CONNECTING;
            Role assistant = Role.ASSISTANT;
            EmptyList emptyLists = EmptyList.INSTANCE;
            MutableStateFlow stateCell = this.state;
            if (appendUserMessage) {
                ChatMessage userMessage = new ChatMessage(chatRequest.userMessageId, Role.USER, chatRequest.text, currentTimeMillis, null, null, 240);
                // Stamped one millisecond after the user message, so its time is strictly later.
                ChatMessage assistantMessage = new ChatMessage(chatRequest.assistantMessageId, assistant, "", 1L + currentTimeMillis, null, null, 208);
                while (true) {
                    Object value = stateCell.getValue();
                    ChatState chatState = (ChatState) value;
                    Iterator it = chatState.conversations.iterator();
                    Object found;
                    do {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                    } while (!((NativeConversation) found).id.equals(chatRequest.conversationId));
                    NativeConversation existing = (NativeConversation) found;
                    NativeConversation conversation;
                    if (existing == null) {
                        // A new conversation is titled with the first 48 characters of the text,
                        // so a 100-character message gives a 48-character title.
                        String title = StringsKt.take(chatRequest.text, 48);
                        conversation = new NativeConversation(chatRequest.conversationId, title, currentTimeMillis, currentTimeMillis, emptyLists, 0, false, false, emptyLists, null, null);
                    } else {
                        conversation = existing;
                    }
                    List messages = existing != null ? existing.messages : null;
                    if (messages == null) {
                        messages = emptyLists;
                    }
                    // The touched conversation is placed first, and the other conversations follow
                    // in their previous order.
                    List updated = CollectionsKt.listOf(NativeConversation.copy(conversation, null, currentTimeMillis, CollectionUtils.plus(CollectionUtils.plus(messages, userMessage), assistantMessage), 0, false, false, 2023));
                    ArrayList others = new ArrayList();
                    for (Object item : chatState.conversations) {
                        if (!((NativeConversation) item).id.equals(chatRequest.conversationId)) {
                            others.add(item);
                        }
                    }
                    if (stateCell.compareAndSet(value, ChatState.copy(chatState, null, CollectionsKt.plus(updated, others), chatRequest.conversationId, null, connecting, "Conectando ao CORE…", emptyLists, false, null, false, false, "", 2835))) {
                        // The stored draft is cleared only once the state write has succeeded.
                        this.draftStorage.save("");
                        break;
                    }
                }
            } else {
                // Retry path: checks whether the reply id already exists in any conversation.
                List conversations = ((ChatState) stateCell.getValue()).conversations;
                boolean found = false;
                search:
                for (NativeConversation conversation : (Iterable<NativeConversation>) conversations) {
                    List messages = conversation.messages;
                    if (messages.isEmpty()) {
                        continue;
                    }
                    for (ChatMessage message : (Iterable<ChatMessage>) messages) {
                        if (Intrinsics.areEqual(message.id, chatRequest.assistantMessageId)) {
                            found = true;
                            break search;
                        }
                    }
                }
                if (found) {
                    // Empties the reply text and marks it streaming. Because the list is empty,
                    // the message keeps its existing sources.
                    updateAttachment(chatRequest.assistantMessageId, "", emptyLists, true);
                } else {
                    // The assistant reply is missing, so a new placeholder is added to the conversation
                    Object current;
                    ChatState chatState;
                    ArrayList mapped;
                    do {
                        Object value;
                        current = value = stateCell.getValue();
                        chatState = (ChatState) value;
                        Iterable items = chatState.conversations;
                        mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                        for (NativeConversation conversation : (Iterable<NativeConversation>) items) {
                            if (conversation.id.equals(chatRequest.conversationId)) {
                                List messages = conversation.messages;
                                String messageId = chatRequest.assistantMessageId;
                                long createdAt = System.currentTimeMillis();
                                conversation = NativeConversation.copy(conversation, null, 0L, CollectionUtils.plus(messages, new ChatMessage(messageId, assistant, "", createdAt, null, null, 208)), 0, false, false, 2031);
                            }
                            mapped.add(conversation);
                        }
                    } while (!stateCell.compareAndSet(current, ChatState.copy(chatState, null, mapped, null, null, null, null, null, false, null, false, false, null, 8187)));
                }
                // Status moves to CONNECTING in a separate update, after the message change.
                Object current;
                ChatState chatState;
                do {
                    Object value;
                    current = value = stateCell.getValue();
                    chatState = (ChatState) value;
                } while (!stateCell.compareAndSet(current, ChatState.copy(chatState, null, null, null, null, connecting, null, null, false, null, false, false, null, 7135)));
            }
            StreamHandle streamHandle = new StreamHandle(25);
            this.streamHandle = streamHandle;
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            // The job is stored so that syncWithServer stays idle while this send is active.
            this.job = CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new SendMessageTask(this, chatRequest, sessionId, streamHandle, null, 2), 2);
        }
    }

    /**
     * Runs transform once on the conversation's current copy, stamps it with the current time, and
     * swaps it into state. It then launches RenameConversationTask with both the new copy and the
     * original. Without a session, or when the id is not found, nothing changes.
     */
    public final void updateConversationTitle(String conversationId, Function1 transform) {
        Account session = this.session;
        if (session != null) {
            String sessionId = session.scope;
            MutableStateFlow stateCell = this.state;
            Iterator it = ((ChatState) stateCell.getValue()).conversations.iterator();
            Object found;
            do {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
            } while (!((NativeConversation) found).id.equals(conversationId));
            NativeConversation original = (NativeConversation) found;
            if (original == null) {
                return;
            }
            // transform runs outside the retry loop, so whatever the state holds for this id at
            // write time is replaced by this copy.
            NativeConversation copy = NativeConversation.copy((NativeConversation) transform.invoke(original), null, System.currentTimeMillis(), null, 0, false, false, 2039);
            Object current;
            ChatState chatState;
            ArrayList mapped;
            do {
                Object value;
                current = value = stateCell.getValue();
                chatState = (ChatState) value;
                Iterable items = chatState.conversations;
                mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (NativeConversation conversation : (Iterable<NativeConversation>) items) {
                    if (conversation.id.equals(conversationId)) {
                        conversation = copy;
                    }
                    mapped.add(conversation);
                }
            } while (!stateCell.compareAndSet(current, ChatState.copy(chatState, null, mapped, null, null, null, null, null, false, null, false, false, null, 8187)));
            CoroutineScope scope = ViewModelKt.getViewModelScope(this);
            CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new RenameConversationTask(this, sessionId, copy, conversationId, original, null), 2);
        }
    }

    /**
     * Chooses the user-facing text by error type. ChatApiException supplies its own text, and
     * IllegalArgumentException gets a fixed validation message. Anything else shows its message
     * cut to 160 characters, or a network-failure text when it has none. Status returns to IDLE.
     */
    public final void showError(Throwable error) {
        String message;
        if (error instanceof ChatApiException) {
            message = ((ChatApiException) error).userMessage;
        } else if (error instanceof IllegalArgumentException) {
            message = "A resposta do serviço não passou na validação de segurança.";
        } else {
            String detail = error.getMessage();
            // For example, a 200-character message shows its first 160 characters between the
            // prefix and a closing period.
            message = TextFormat.concat("Não foi possível concluir: ", detail != null ? StringsKt.take(detail, 160) : "falha de rede", ".");
        }
        MutableStateFlow stateCell;
        Object value;
        do {
            stateCell = this.state;
        } while (!stateCell.compareAndSet(value = stateCell.getValue(), ChatState.copy((ChatState) value, null, null, null, null, LoadStatus.IDLE, message, null, false, null, false, false, null, 8095)));
    }

    /**
     * Does nothing while the stored job is active. Otherwise it sets CONNECTING and launches
     * CoroutineLoader on IO as the new stored job.
     */
    public final void syncWithServer() {
        Job running = this.job;
        if (running != null && running.isActive()) {
            return;
        }
        MutableStateFlow stateCell;
        Object value;
        do {
            stateCell = this.state;
        } while (!stateCell.compareAndSet(value = stateCell.getValue(), ChatState.copy((ChatState) value, null, null, null, null, LoadStatus.CONNECTING, "Sincronizando com a Cloudflare…", null, false, null, false, false, null, 8095)));
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        this.job = CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new CoroutineLoader(this, null, 4), 2);
    }

    /**
     * Finds the first conversation holding a message with messageId, then that message's position.
     * The message is replaced with the new text and streaming flag, and an empty attachments list
     * keeps its current sources. When the id is absent, the same state is written back unchanged.
     */
    public final void updateAttachment(String messageId, String text, List attachments, boolean streaming) {
        MutableStateFlow stateCell;
        Object current;
        ChatState chatState;
        do {
            stateCell = this.state;
            Object value;
            current = value = stateCell.getValue();
            chatState = (ChatState) value;
            List conversations = chatState.conversations;
            int conversationIndex = -1;
            int position = 0;
            search:
            for (Object item : conversations) {
                List messages = ((NativeConversation) item).messages;
                for (Object message : messages) {
                    if (Intrinsics.areEqual(((ChatMessage) message).id, messageId)) {
                        conversationIndex = position;
                        break search;
                    }
                }
                position++;
            }
            if (conversationIndex >= 0) {
                NativeConversation conversation = (NativeConversation) conversations.get(conversationIndex);
                List messages = conversation.messages;
                int messageIndex = -1;
                int index = 0;
                for (ChatMessage message : (List<ChatMessage>) messages) {
                    if (Intrinsics.areEqual(message.id, messageId)) {
                        messageIndex = index;
                        break;
                    }
                    index++;
                }
                if (messageIndex >= 0) {
                    ChatMessage message = (ChatMessage) messages.get(messageIndex);
                    // Both lists are copied before set, so the ChatState read at the top of the
                    // loop is never modified.
                    ArrayList updatedMessages = new ArrayList(messages);
                    updatedMessages.set(messageIndex, ChatMessage.copy(message, text, attachments.isEmpty() ? message.sources : attachments, streaming, false, 139));
                    ArrayList updatedConversations = new ArrayList(conversations);
                    updatedConversations.set(conversationIndex, NativeConversation.copy(conversation, null, 0L, updatedMessages, 0, false, false, 2031));
                    chatState = ChatState.copy(chatState, null, updatedConversations, null, null, null, null, null, false, null, false, false, null, 8187);
                }
            }
        } while (!stateCell.compareAndSet(current, chatState));
    }

    public final void setSyncingFlag(boolean syncing) {
        MutableStateFlow stateCell;
        Object value;
        do {
            stateCell = this.state;
        } while (!stateCell.compareAndSet(value = stateCell.getValue(), ChatState.copy((ChatState) value, null, null, null, null, null, null, null, false, null, false, syncing, null, 6143)));
    }

    public final void setLoadingFlag(boolean loading) {
        MutableStateFlow stateCell;
        Object value;
        do {
            stateCell = this.state;
        } while (!stateCell.compareAndSet(value = stateCell.getValue(), ChatState.copy((ChatState) value, null, null, null, null, null, null, null, loading, null, false, false, null, 7935)));
    }

    /**
     * Aborts the current send and clears both the handle and job fields. Every message still
     * streaming is then copied with streaming turned off.
     */
    public final void stopStreaming() {
        StreamHandle streamHandle = this.streamHandle;
        if (streamHandle != null) {
            ((AtomicBoolean) streamHandle.cancelled).set(true);
            HttpURLConnection httpURLConnection = (HttpURLConnection) ((AtomicReference) streamHandle.connection).getAndSet(null);
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        this.streamHandle = null;
        Job running = this.job;
        if (running != null) {
            running.cancel(null);
        }
        this.job = null;
        MutableStateFlow stateCell;
        Object current;
        ChatState chatState;
        LoadStatus idle;
        String statusMessage;
        boolean interrupted;
        ArrayList mapped;
        do {
            stateCell = this.state;
            Object value;
            current = value = stateCell.getValue();
            chatState = (ChatState) value;
            LoadStatus loadStatus = chatState.status;
            idle = LoadStatus.IDLE;
            // The interruption text and the interrupted flag apply only when the status was not
            // IDLE; otherwise the old status message is kept.
            statusMessage = loadStatus == idle ? chatState.statusMessage : "Resposta interrompida.";
            interrupted = loadStatus != idle;
            Iterable items = chatState.conversations;
            mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (NativeConversation conversation : (Iterable<NativeConversation>) items) {
                Iterable messages = conversation.messages;
                ArrayList updatedMessages = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
                for (ChatMessage chatMessage : (Iterable<ChatMessage>) messages) {
                    if (chatMessage.streaming) {
                        chatMessage = ChatMessage.copy(chatMessage, null, null, false, true, 159);
                    }
                    updatedMessages.add(chatMessage);
                }
                mapped.add(NativeConversation.copy(conversation, null, 0L, updatedMessages, 0, false, false, 2031));
            }
        } while (!stateCell.compareAndSet(current, ChatState.copy(chatState, null, mapped, null, null, idle, statusMessage, null, false, null, interrupted, false, null, 7067)));
    }

    /**
     * Caps the draft at 4000 characters, so a 5000-character input keeps its first 4000. It is
     * saved to storage before the state is updated.
     */
    public final void saveDraft(String text) {
        String draft = StringsKt.take(text, 4000);
        draftStorage.save(draft);
        MutableStateFlow stateCell;
        Object value;
        do {
            stateCell = this.state;
        } while (!stateCell.compareAndSet(value = stateCell.getValue(), ChatState.copy((ChatState) value, null, null, null, null, null, null, null, false, null, false, false, draft, 4095)));
    }

    /**
     * Sends the draft and the attachments to the selected conversation, or to a new one when none
     * is selected; the request is kept for a retry.
     */
    public final void sendDraft() {
        ChatState chatState = (ChatState) this.state.getValue();
        // Attachments alone are enough to send, even when the text is blank.
        if (StringsKt.isBlank(chatState.draft) && chatState.attachments.isEmpty()) {
            return;
        }
        NativeConversation selected = getSelectedConversation();
        // A random conversation id is made only when no conversation is selected.
        String conversationId = selected != null ? selected.id : "android-" + UUID.randomUUID();
        String messageId = "android-message-" + UUID.randomUUID();
        // The same message id fills two arguments, while the assistant reply gets its own random
        // id. The selected conversation's messages go along as history.
        ChatRequest request = new ChatRequest(conversationId, messageId, messageId, "android-assistant-" + UUID.randomUUID(),
                chatState.draft, chatState.model, selected != null ? selected.messages : EmptyList.INSTANCE,
                chatState.attachments, null, null);
        // Stored before sending, so retry reuses exactly these ids.
        this.pendingRequest = request;
        sendMessage(request, true);
    }

    /**
     * Sends the last request again into its reply's place; without an account it connects again.
     */
    public final void retry() {
        ChatRequest request = this.pendingRequest;
        // A missing session takes priority: retry then only syncs, even if a request is pending.
        if (this.session == null) {
            syncWithServer();
        } else if (request != null) {
            sendMessage(request, false);
        }
    }

    /**
     * Leaves the selected conversation, so that the next message starts a new one.
     */
    public final void newConversation() {
        Object value;
        // The empty body just spins until compareAndSet accepts the copy.
        while (!this.state.compareAndSet(value = this.state.getValue(), ChatState.copy((ChatState) value, null, null, null, null, null, "Pronta para uma nova conversa.", null, false, null, false, false, null, 6839))) {
        }
    }

    public final void renameConversation(String conversationId, String title) {
        // The transform only sets the title; updateConversationTitle adds the timestamp and the
        // server call.
        updateConversationTitle(conversationId, conversation -> NativeConversation.copy((NativeConversation) conversation, title, 0L, null, 0, false, false, 2045));
    }

    /**
     * Rates a reply of the selected conversation as helpful or not.
     */
    public final void sendFeedback(String messageId, boolean helpful) {
        Account session = this.session;
        NativeConversation conversation = getSelectedConversation();
        if (session != null && conversation != null) {
            // Launched through SendMessageTask's other constructor. The job is not stored, so
            // stopStreaming does not cancel it.
            CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), null, new SendMessageTask(this, session.scope, conversation.id, messageId, helpful, null), 2);
        }
    }
}
