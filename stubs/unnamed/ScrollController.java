package unnamed;

/** Stand-in for a scroll controller type of the copied library lambdas (used as a type only). */
public interface ScrollController {
}
