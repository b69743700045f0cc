package unnamed;

/** Stand-in for kotlin's Function3 under the name the copied code uses (composable lambdas with one argument). */
public interface ComposableLambda extends kotlin.jvm.functions.Function3 {
}
