package unnamed;

/** Stand-in for a semantics receiver type of the copied library lambdas (used as a type only). */
public interface PropertyReceiver {
}
