package unnamed;

public interface EventListener extends NodeBase {
    /**
     * No-op by default; implementers override it only if reset needs work.
     */
    default void onReset(){
    }

    void onEvent(EventPayload event);
}
