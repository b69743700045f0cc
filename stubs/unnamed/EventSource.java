package unnamed;

/** Stand-in for the pointer event type that a foundation gesture frame keeps, under the name the copied code uses. */
public interface EventSource {
}
