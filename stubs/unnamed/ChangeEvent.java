package unnamed;

/** Stand-in for a change event type of the copied library lambdas (used as a type only). */
public interface ChangeEvent {
}
