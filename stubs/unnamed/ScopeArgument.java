package unnamed;

/** Stand-in for a scope argument type of the copied library lambdas (used as a type only). */
public interface ScopeArgument {
}
