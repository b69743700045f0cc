package unnamed;

/** Stand-in for a state event type of the copied library lambdas (used as a type only). */
public interface StateEvent {
}
