/*
 * One ResultListener class stands for many small functions and picks the body to run by the kind
 * set at construction. invoke casts its input to the type that body expects, so a mismatched input
 * fails with ClassCastException. Many bodies only perform that cast and return Unit. Others map or
 * format values, fan an input out to registered listeners under a lock, toggle conversation flags
 * through NativeConversation.copy, or update a node controller's cached state.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class DispatchFunction implements ResultListener {
    /**
     * Selects the branch in invoke; 0 to 28 have their own cases and any other value falls to the
     * default branch, which expects a ChatMessage.
     */
    public final int kind;

    public DispatchFunction(int kind) {
        int kind2 = 8;
        this.kind = kind2;
    }

    @Override
    public final Object invoke(Object input) {
        int index = 0;
        ScatterSetStorage set = null;
        switch (this.kind) {
            case 0:
                PropertyReceiver receiver = (PropertyReceiver) input;
                PropertyHelpers.applyDefault(receiver);
                return Unit.INSTANCE;
            case 1:
                return ListUtils.mapValue(input);
            case 2:
                ScopeArgument argument = (ScopeArgument) input;
                return Unit.INSTANCE;
            case 3:
                // Identity function: the input is returned unchanged.
                return input;
            case 4:
                ScopeArgument argument2 = (ScopeArgument) input;
                return Unit.INSTANCE;
            case 5:
                ScopeArgument argument3 = (ScopeArgument) input;
                return Unit.INSTANCE;
            case 6:
                ScrollController controller = (ScrollController) input;
                return Unit.INSTANCE;
            case 7:
                ScrollController controller2 = (ScrollController) input;
                return Unit.INSTANCE;
            case 8:
                ValueProvider provider = (ValueProvider) input;
                return provider.provide();
            case 9:
                // Listeners run while ListenerRegistry.lock is held. The size is read once before
                // the loop, so the first size entries are invoked in list order, each with the
                // same input.
                synchronized (ListenerRegistry.lock) {
                    List list = ListenerRegistry.listeners;
                    int size = list.size();
                    while (index < size) {
                        Object obj = list.get(index);
                        ResultListener listener = (ResultListener) obj;
                        listener.invoke(input);
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 10:
                FilterItem item = (FilterItem) input;
                // getClass() only forces a NullPointerException on null input; the filter then
                // accepts every item.
                item.getClass();
                return Boolean.TRUE;
            case 11:
                SemanticsPropertyReceiver receiver2 = (SemanticsPropertyReceiver) input;
                PropertyRef[] properties = PropertyHelpers.properties;
                // Sets the primary key property to a one-element list holding a fixed string, then
                // sets an integer property to 5.
                receiver2.set(PropertyKeys.primaryKey, CollectionsKt.listOf("NE\u03c7US"));
                PropertyHelpers.setIntProperty(receiver2, 5);
                return Unit.INSTANCE;
            case 12:
                ScopeArgument argument4 = (ScopeArgument) input;
                return Unit.INSTANCE;
            case 13:
                ScopeArgument argument5 = (ScopeArgument) input;
                return Unit.INSTANCE;
            case 14:
                List list2 = (List) input;
                // Reads the first two entries as Numbers and ignores any extra entries. A list
                // shorter than two throws IndexOutOfBoundsException. Example: [3, 7] gives
                // IntPair(3, 7).
                return new IntPair(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 15:
                ChangeEvent changeEvent = (ChangeEvent) input;
                return Unit.INSTANCE;
            case 16:
                Config config = (Config) input;
                return Unit.INSTANCE;
            case 17:
                List list3 = (List) input;
                return Unit.INSTANCE;
            case 18:
                StateEvent stateEvent = (StateEvent) input;
                return Unit.INSTANCE;
            case 19:
                NodeOwner owner = (NodeOwner) input;
                // Nothing happens unless the owner is attached and its controller is not detached.
                if (owner.isAttached()) {
                    NodeController nodeController = owner.controller;
                    if (nodeController.detached) {
                    } else {
                        ResultListener handler = owner.source.handler();
                        // A current value wins and the controller is only reset. With no current
                        // value and no handler, the cached values and the handler are cleared
                        // before the reset. With a handler, the cache is cleared, schedule is
                        // called with a fixed constant and zero, and the handler is stored
                        // afterward.
                        if (owner.source.current() != null) {
                            nodeController.reset();
                        } else if (handler == null) {
                            nodeController.cachedFirst = null;
                            nodeController.cachedSecond = null;
                            nodeController.handler = null;
                            nodeController.reset();
                        } else {
                            nodeController.cachedFirst = null;
                            nodeController.cachedSecond = null;
                            nodeController.schedule(owner, 9223372034707292159L, 0L);
                            nodeController.handler = handler;
                        }
                    }
                }
                return Unit.INSTANCE;
            case 20:
                NodeOwner owner2 = (NodeOwner) input;
                if (owner2.isAttached()) {
                    NodeKey key = owner2.key;
                    if (key != null) {
                        NodeController controller3 = owner2.controller;
                        ScatterMapStorage entries = controller3.entries;
                        if (entries != null) {
                            // The set is removed from the entries map first. Only when one was
                            // present is the key untracked, the set released to the controller and
                            // then disposed, so an unknown key leaves everything untouched.
                            set = (ScatterSetStorage) entries.remove(key);
                        }
                        if (set != null) {
                            KeyTracker tracker = controller3.tracker;
                            if (tracker != null) {
                                tracker.remove(key);
                            }
                            controller3.release(set);
                            set.dispose();
                        }
                    }
                }
                return Unit.INSTANCE;
            case 21:
                Long time = (Long) input;
                time.getClass();
                return Unit.INSTANCE;
            case 22:
                Interval interval = (Interval) input;
                // Joins the opening bracket, start, comma, end and closing parenthesis into one
                // string, giving the form of a half-open range.
                return Strings.concat("[", interval.start, ", ", interval.end, ")");
            case 23:
                return ((SelectionHandleInfo) input).value;
            case 24:
                NativeConversation conversation = (NativeConversation) input;
                conversation.getClass();
                // Flips archived and keeps every other field. Mask 1919 has the 2, 8, 16, 32 and
                // 64 bits set but not 128, so copy takes only the archived argument and keeps the
                // rest from the original.
                return NativeConversation.copy(
                    conversation,
                    null,
                    0L,
                    null,
                    0,
                    false,
                    !conversation.archived,
                    1919
                );
            case 25:
                NativeConversation conversation2 = (NativeConversation) input;
                conversation2.getClass();
                // Mask 1983 has the 128 bit set but not 64, so copy keeps archived and the other
                // fields from the original and takes only the flipped pinned value.
                return NativeConversation.copy(
                    conversation2,
                    null,
                    0L,
                    null,
                    0,
                    !conversation2.pinned,
                    false,
                    1983
                );
            case 26:
                PropertyReceiver receiver3 = (PropertyReceiver) input;
                return Unit.INSTANCE;
            case 27:
                PendingAction action = ((CallbackHolder) input).action;
                // A holder without a pending action is a no-op.
                if (action != null) {
                    action.run();
                }
                return Unit.INSTANCE;
            case 28:
                NativeConversation conversation3 = (NativeConversation) input;
                conversation3.getClass();
                return conversation3.id;
            // Any kind not matched above lands here, null-checks the ChatMessage and returns its
            // id.
            default:
                ChatMessage message = (ChatMessage) input;
                message.getClass();
                return message.id;
        }
    }

    /**
     * The byte parameter only tells this overload apart; the given kind is stored as is.
     */
    public DispatchFunction(int kind, byte ignored) {
        this.kind = kind;
    }

    /**
     * Always selects branch 15, the ChangeEvent branch.
     */
    public DispatchFunction(int kind, OwnerToken ignored) {
        this.kind = 15;
    }

    /**
     * Always selects branch 10, the filter that accepts every item.
     */
    public DispatchFunction(Ref.ObjectRef ignored) {
        this.kind = 10;
    }
}
