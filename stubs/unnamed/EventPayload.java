package unnamed;

/** Stand-in for the event type that EventListener receives, under the name the copied code uses. */
public interface EventPayload {
}
