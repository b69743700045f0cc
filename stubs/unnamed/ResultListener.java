package unnamed;

/** Stand-in for kotlin's Function1 under the name the copied code uses. */
public interface ResultListener extends kotlin.jvm.functions.Function1 {
}
