package unnamed;

/** Stand-in for kotlin's Function2 under the name the copied code uses (composable lambdas take Composer and flags). */
public interface ComposeFunction2 extends kotlin.jvm.functions.Function2 {
}
