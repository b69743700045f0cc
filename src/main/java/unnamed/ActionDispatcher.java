/*
 * Routes one callback argument to one of many small actions, chosen by the kind number stored at
 * construction. Every numbered kind returns Unit; only the default key-event branch returns a
 * Boolean saying whether the key was consumed. Each branch casts the shared receiver and the
 * argument to the types that branch expects, so a kind paired with the wrong receiver fails with a
 * ClassCastException. Chat state edits read the current value of a MutableStateFlow and
 * compare-and-set a copy, retrying until no concurrent writer got in between. Longer work is
 * handed to coroutines instead of running inline.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.speech.tts.TextToSpeech;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import androidx.lifecycle.ViewModelKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import space.obsavia.navigation.MainActivity;
import space.obsavia.navigation.nativechat.NativeChatActivity;

import kotlinx.coroutines.Job;

public final class ActionDispatcher extends CallableBase implements ResultListener {
    /**
     * Holds the kind selector that invoke switches on, not the arity given to the base class.
     */
    public final int $arity;

    /**
     * The first argument goes to the base class as its arity. The last one, kind, is stored here
     * and later picks the branch in invoke.
     */
    public ActionDispatcher(int arity, Object receiver, Class<?> owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.$arity = kind;
    }

    @Override // unnamed.ResultListener
    public final Object invoke(Object arg) {
        int kind = this.$arity;
        Unit unitValue = Unit.INSTANCE;
        Object target = this.receiver;
        switch (kind) {
            case 0:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                ConversationController conversationController = (ConversationController) target;
                SelectionSpan selectionSpan = conversationController.pendingRequests;
                // A true argument only reactivates the controller and leaves queued requests
                // alone. A false argument relaunches queued work when an owner exists, then always
                // empties the queue and drops the current request.
                if (booleanValue) {
                    conversationController.onActivated();
                } else {
                    if (conversationController.owner != null) {
                        Object[] elements = selectionSpan.elements;
                        long[] metadata = selectionSpan.metadata;
                        // Groups run from 0 to lastGroup inclusive, so a metadata array shorter
                        // than two words skips the scan entirely.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            // Walk the metadata groups; each byte below 0x80 marks an occupied slot
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Only a word that passes this group-level mask test has its eight
                                // bytes checked one by one. Otherwise the whole group is skipped.
                                if (((((~word) << 7) & word) & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                    // Gives 8 for every group before the last and 7 for the last.
                                    // For example, with three metadata words lastGroup is 1, so
                                    // group 0 checks 8 slots and group 1 checks 7. The test below
                                    // then ends the loop after the last group.
                                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((255 & word) < 128) {
                                            // Slot indices are group times 8 plus slot, so group
                                            // 1, slot 2 reads element 10.
                                            PendingRequest pendingRequest = (PendingRequest) elements[(group << 3) + slot];
                                            CoroutineBuilders.launch(conversationController.getCoroutineScope(), null, null, new RequestTask(conversationController, pendingRequest, null, 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // The in-flight request is relaunched with task mode 1, while queued ones
                        // above use mode 0.
                        PendingRequest currentRequest = conversationController.currentRequest;
                        if (currentRequest != null) {
                            CoroutineBuilders.launch(conversationController.getCoroutineScope(), null, null, new RequestTask(conversationController, currentRequest, null, 1), 3);
                        }
                    }
                    // Runs whether or not an owner was present, so without an owner the queued
                    // requests are dropped without being relaunched.
                    selectionSpan.clear();
                    conversationController.currentRequest = null;
                }
                return unitValue;
            case 1:
                ((Set) arg).getClass();
                LockedMap lockedMap = (LockedMap) target;
                ReentrantLock reentrantLock = lockedMap.lock;
                // Copies the values while the lock is held and iterates the copy after unlocking,
                // so the lock is never held during the per-item work. An empty map returns at
                // once.
                reentrantLock.lock();
                Iterable snapshot;
                try {
                    snapshot = CollectionsKt.toList(lockedMap.map.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator snapshotIterator = snapshot.iterator();
                if (snapshotIterator.hasNext()) {
                    ((Item) snapshotIterator.next()).getClass();
                    throw null;
                }
                return unitValue;
            case 2:
                ((ErrorReporter) target).onError((Throwable) arg);
                return unitValue;
            case 3:
                ((String) arg).getClass();
                MainActivity mainActivity = (MainActivity) target;
                int defaultMode = MainActivity.DEFAULT_MODE;
                mainActivity.showToast((String) arg);
                return unitValue;
            case 4:
                ((String) arg).getClass();
                ChatController chatController = (ChatController) target;
                MutableStateFlow stateFlow = chatController.state;
                Object value;
                ChatState chatState;
                ArrayList arrayList;
                // Builds a new attachment list on each retry from the freshest state, so a
                // concurrent change is kept. Every attachment whose key equals the argument is
                // removed, including duplicates. An unknown key leaves an equal-content list.
                do {
                    value = stateFlow.getValue();
                    chatState = (ChatState) value;
                    Iterable iterable = chatState.attachments;
                    arrayList = new ArrayList();
                    for (Object attachment : iterable) {
                        if (!((Attachment) attachment).key.equals(arg)) {
                            arrayList.add(attachment);
                        }
                    }
                } while (!stateFlow.compareAndSet(value, ChatState.copy(chatState, null, null, null, null, null, null, arrayList, false, null, false, false, null, 8063)));
                return unitValue;
            case 5:
                ((String) arg).getClass();
                NativeChatActivity speakingActivity = (NativeChatActivity) target;
                Set mimeTypes = NativeChatActivity.IMAGE_MIME_TYPES;
                TextToSpeech textToSpeech = speakingActivity.tts;
                if (textToSpeech != null) {
                    // Speech is limited to the first 4000 characters. Queue mode 0 is
                    // TextToSpeech.QUEUE_FLUSH, so this replaces anything still being spoken.
                    // Nothing happens when no engine is set.
                    String str = StringsKt.take((String) arg, 4000);
                    textToSpeech.speak(str, 0, null, "nexus-message");
                }
                return unitValue;
            case 6:
                ((String) arg).getClass();
                ChatController regenerateController = (ChatController) target;
                NativeConversation conversation = regenerateController.getSelectedConversation();
                if (conversation != null) {
                    List messages = conversation.messages;
                    Iterator messageIterator = messages.iterator();
                    int index = 0;
                    while (true) {
                        if (!messageIterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((ChatMessage) messageIterator.next()).id, arg)) {
                            break;
                        }
                        index++;
                    }
                    // An index of 0 (first message) or -1 (id not found) has no earlier user
                    // message to replay, so the branch does nothing.
                    if (index > 0) {
                        // A regeneration is ignored while a previous job is still running.
                        Job activeJob = regenerateController.job;
                        if (activeJob != null && activeJob.isActive()) {
                            return unitValue;
                        }
                        List earlierMessages = messages.subList(0, index);
                        // Walks backward from just before the target to find the nearest user
                        // message. For [U1, A1, U2, A2] with A2's id, index is 3 and the walk over
                        // [U1, A1, U2] stops at U2.
                        ListIterator listIterator = earlierMessages.listIterator(earlierMessages.size());
                        Object previous;
                        while (true) {
                            if (!listIterator.hasPrevious()) {
                                previous = null;
                                break;
                            }
                            previous = listIterator.previous();
                            if (((ChatMessage) previous).role == Role.USER) {
                                break;
                            }
                        }
                        ChatMessage chatMessage = (ChatMessage) previous;
                        if (chatMessage == null) {
                            return unitValue;
                        }
                        // History holds the messages that come before the chosen user message, so
                        // in the example above it is [U1, A1]. That user message itself is sent as
                        // the content rather than as history.
                        ArrayList history = new ArrayList();
                        for (Object message : messages) {
                            if (Intrinsics.areEqual(((ChatMessage) message).id, chatMessage.id)) {
                                break;
                            }
                            history.add(message);
                        }
                        String conversationId = conversation.id;
                        StringBuilder sb = new StringBuilder("android-message-");
                        sb.append(UUID.randomUUID());
                        String string = sb.toString();
                        String messageId = chatMessage.id;
                        StringBuilder sb2 = new StringBuilder("android-assistant-");
                        sb2.append(UUID.randomUUID());
                        // Fresh random ids are made for the outgoing user and assistant messages.
                        // The original message id is passed twice, the model is read from the
                        // current state, and no attachments are sent.
                        ChatRequest chatRequest = new ChatRequest(conversationId, string, messageId, sb2.toString(), chatMessage.content, ((ChatState) regenerateController.state.getValue()).model, history, EmptyList.INSTANCE, chatMessage.id, "regenerate");
                        // The request is stored before sending, so it is already recorded when
                        // sendMessage begins.
                        regenerateController.pendingRequest = chatRequest;
                        regenerateController.sendMessage(chatRequest, false);
                    }
                }
                return unitValue;
            case 7:
                ((String) arg).getClass();
                ((ChatController) target).updateConversationTitle((String) arg, new DispatchFunction(25, (byte) 0));
                return unitValue;
            case 8:
                ((String) arg).getClass();
                ((ChatController) target).updateConversationTitle((String) arg, new DispatchFunction(24, (byte) 0));
                return unitValue;
            case 9:
                ((String) arg).getClass();
                ChatController syncController = (ChatController) target;
                Account syncResult = syncController.session;
                // Without a session nothing is launched. An id that matches no conversation in the
                // current state also returns without work.
                if (syncResult != null) {
                    String syncId = syncResult.scope;
                    Iterator conversationIterator = ((ChatState) syncController.state.getValue()).conversations.iterator();
                    Object found;
                    while (true) {
                        if (!conversationIterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = conversationIterator.next();
                        if (((NativeConversation) found).id.equals(arg)) {
                            break;
                        }
                    }
                    NativeConversation nativeConversation = (NativeConversation) found;
                    if (nativeConversation == null) {
                        return unitValue;
                    }
                    CoroutineScope scope = ViewModelKt.getViewModelScope(syncController);
                    // The task runs on the IO dispatcher within the view model's scope, so it is
                    // cancelled along with that view model.
                    CoroutineBuilders.launch(scope, Dispatchers.getIO(), null, new SendMessageTask(syncController, syncId, nativeConversation, (String) arg, null, 1), 2);
                }
                return unitValue;
            case 10:
                ((String) arg).getClass();
                NativeChatActivity linkActivity = (NativeChatActivity) target;
                Set linkMimeTypes = NativeChatActivity.IMAGE_MIME_TYPES;
                Object parsed;
                // Parsing is wrapped so that any thrown error becomes a Failure, which the next
                // line turns into a null Uri.
                try {
                    parsed = Uri.parse((String) arg);
                } catch (Throwable th) {
                    parsed = new Result.Failure(th);
                }
                Uri uri = (Uri) (parsed instanceof Result.Failure ? null : parsed);
                if (Intrinsics.areEqual(uri != null ? uri.getScheme() : null, "https")) {
                    String host = uri.getHost();
                    if (host != null && !StringsKt.isBlank(host)) {
                        Object outcome;
                        try {
                            linkActivity.startActivity(new Intent("android.intent.action.VIEW", uri));
                            outcome = unitValue;
                        } catch (Throwable th2) {
                            outcome = new Result.Failure(th2);
                        }
                        // A failed launch, such as an ActivityNotFoundException when no app
                        // handles the VIEW intent, shows the no-browser toast. The branch returns
                        // Unit either way.
                        if (ResultKt.exceptionOrNull(outcome) != null) {
                            linkActivity.showToast("Não há navegador disponível para abrir a fonte.");
                        }
                        return unitValue;
                    }
                }
                linkActivity.showToast("A fonte não possui um endereço HTTPS válido.");
                return unitValue;
            case 11:
                ((String) arg).getClass();
                NativeChatActivity chatActivity = (NativeChatActivity) target;
                Set navigationMimeTypes = NativeChatActivity.IMAGE_MIME_TYPES;
                // CLEAR_TOP with SINGLE_TOP reuses an existing main activity and closes the ones
                // above it, delivering the target path as an extra.
                chatActivity.startActivity(new Intent(chatActivity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).putExtra("space.obsavia.navigation.extra.TARGET_PATH", (String) arg));
                // Finishing here takes this chat screen off the back stack after the handoff.
                chatActivity.finish();
                return unitValue;
            case 12:
                ((ChatController) target).setLoadingFlag(((Boolean) arg).booleanValue());
                return unitValue;
            case 13:
                ((String) arg).getClass();
                ChatController openController = (ChatController) target;
                MutableStateFlow openState = openController.state;
                List conversations = ((ChatState) openState.getValue()).conversations;
                // An empty list, or an id that matches no conversation, returns without stopping
                // streaming or changing state.
                if (conversations == null || !conversations.isEmpty()) {
                    Iterator openIterator = conversations.iterator();
                    do {
                        if (!openIterator.hasNext()) {
                            return unitValue;
                        }
                    } while (!((NativeConversation) openIterator.next()).id.equals(arg));
                    // Any running stream is stopped before the selected conversation id and status
                    // text are switched. That way output from the old conversation does not
                    // continue after the switch.
                    openController.stopStreaming();
                    Object openValue;
                    while (!openState.compareAndSet(openValue = openState.getValue(), ChatState.copy((ChatState) openValue, null, null, (String) arg, null, null, "Conversa aberta.", null, false, null, false, false, null, 6839))) {
                    }
                }
                return unitValue;
            case 14:
                ((String) arg).getClass();
                ChatController titleController = (ChatController) target;
                MutableStateFlow titleState = titleController.state;
                Object titleValue;
                // The title is cut to at most 80 characters before it is stored.
                while (!titleState.compareAndSet(titleValue = titleState.getValue(), ChatState.copy((ChatState) titleValue, null, null, null, null, null, null, null, false, StringsKt.take((String) arg, 80), false, false, null, 7679))) {
                }
                return unitValue;
            case 15:
                ((Model) arg).getClass();
                ChatController modelController = (ChatController) target;
                MutableStateFlow modelState = modelController.state;
                Object modelValue;
                while (!modelState.compareAndSet(modelValue = modelState.getValue(), ChatState.copy((ChatState) modelValue, null, null, null, (Model) arg, null, null, null, false, null, false, false, null, 8175))) {
                }
                return unitValue;
            case 16:
                ((String) arg).getClass();
                ((ChatController) target).saveDraft((String) arg);
                return unitValue;
            case 17:
                long position = ((LongWrapper) arg).value;
                Tracker tracker = (Tracker) target;
                // The job is launched only when a matching track is found. The position is passed
                // both to the job and to its callback.
                Track track = (Track) ViewUtils.find(tracker, TrackPredicate.KEY);
                if (track != null) {
                    TrackCallback trackCallback = new TrackCallback(tracker, position);
                    CoroutineBuilders.launch(tracker.getCoroutineScope(), null, null, new TrackJob(tracker, position, track, trackCallback, null), 3);
                }
                return unitValue;
            case 18:
                ((Dispatcher) target).callbacks.register((ResultListener) arg);
                return unitValue;
            default:
                KeyEvent keyEvent = ((KeyEventWrapper) arg).nativeEvent;
                KeyHandler keyHandler = (KeyHandler) target;
                KeyOutput keyOutput = keyHandler.output;
                boolean editable = keyHandler.editable;
                KeyAction keyAction;
                // Only key-down events (action 0) that carry a printable character produce text.
                // Keys with no character report 0, which isISOControl treats as a control
                // character, so they go on to the binding lookup.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKeyState = keyHandler.deadKeyState;
                    deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set high bit marks a dead (accent) key that combines with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The accent is stored with its flag bit cleared, and no text is produced
                        // for this key press.
                        deadKeyState.pendingAccent = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                        codePoint = null;
                    } else {
                        Integer accent = deadKeyState.pendingAccent;
                        if (accent != null) {
                            deadKeyState.pendingAccent = null;
                            // Combines the stored accent with this character and clears the accent
                            // either way. For example, an acute accent followed by e gives é.
                            int deadChar = KeyCharacterMap.getDeadChar(accent.intValue(), unicodeChar);
                            Integer combined = Integer.valueOf(deadChar);
                            // A result of 0 means the pair has no combined form. The plain
                            // character is then typed and the accent is dropped.
                            if (deadChar == 0) {
                                combined = null;
                            }
                            codePoint = combined != null ? Integer.valueOf(combined.intValue()) : Integer.valueOf(unicodeChar);
                        } else {
                            codePoint = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (codePoint != null) {
                        String text = new StringBuilder().appendCodePoint(codePoint.intValue()).toString();
                        keyAction = new KeyAction(1, text);
                    } else {
                        keyAction = null;
                    }
                } else {
                    keyAction = null;
                }
                boolean handled = true;
                if (keyAction != null) {
                    // Typed text is applied only when the handler is editable, and any in-progress
                    // composition is cleared afterward. Otherwise the key is reported as not
                    // handled.
                    if (editable) {
                        keyHandler.apply(CollectionsKt.listOf(keyAction));
                        keyOutput.composition = null;
                    } else {
                        handled = false;
                    }
                } else if (KeyEventUtils.eventType(keyEvent) == 2) {
                    KeyBinding binding = KeyMap.DEFAULT.lookup(keyEvent);
                    // A binding that edits text is skipped when the handler is not editable, but
                    // bindings that do not edit text still run.
                    if (binding != null && (!binding.editsText || editable)) {
                        Ref.BooleanRef flag = new Ref.BooleanRef();
                        flag.element = true;
                        ActionChain actionChain = new ActionChain(binding, keyHandler, flag, 12);
                        Config config = keyHandler.config;
                        Store store = keyHandler.store;
                        // The action chain runs against a session built from the current config,
                        // store and layout, so its edits stay in the session until they are copied
                        // back below.
                        Session session = new Session(config, store, keyHandler.layoutProvider.current(), keyOutput);
                        actionChain.invoke(session);
                        boolean sameSelection = Compat.sameRange(session.selection, config.selection);
                        // The config change callback fires only when the chain actually changed
                        // the selection or the text, which avoids redundant updates.
                        if (!sameSelection || !Intrinsics.areEqual(session.text, config.text)) {
                            keyHandler.onConfigChange.invoke(Config.copy(config, session.text, session.selection, 4));
                        }
                        keyHandler.inputState.handled = true;
                        // The result comes from the flag, which starts true and which the action
                        // chain may clear to report the key as not consumed.
                        handled = flag.element;
                    } else {
                        handled = false;
                    }
                } else {
                    handled = false;
                }
                return Boolean.valueOf(handled);
        }
    }
}
