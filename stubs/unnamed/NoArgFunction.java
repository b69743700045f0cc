package unnamed;

/** Stand-in for kotlin's Function0 under the name the copied code uses. */
public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
}
