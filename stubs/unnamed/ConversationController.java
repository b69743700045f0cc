package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stand-in for a copied library controller whose pending requests are resumed when it is deactivated. */
public final class ConversationController {
    public final SelectionSpan pendingRequests = new SelectionSpan();
    public final CoroutineScope scope;
    public PendingRequest currentRequest;
    public Object owner;
    public boolean active;

    public ConversationController(CoroutineScope scope) {
        this.scope = scope;
    }

    public CoroutineScope getCoroutineScope() {
        return scope;
    }

    public void onActivated() {
        active = true;
    }
}
