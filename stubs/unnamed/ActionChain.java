package unnamed;

import kotlin.jvm.internal.Ref;

/** Stand-in for the copied text field's key command runner (kind 12): a command that edits text needs an editable field. */
public final class ActionChain {
    public final KeyBinding binding;
    public final KeyHandler handler;
    public final Ref.BooleanRef consumed;
    public final int kind;

    public ActionChain(KeyBinding binding, KeyHandler handler, Ref.BooleanRef consumed, int kind) {
        this.binding = binding;
        this.handler = handler;
        this.consumed = consumed;
        this.kind = kind;
    }

    public void invoke(Session session) {
        consumed.element = !binding.editsText || handler.editable;
    }
}
