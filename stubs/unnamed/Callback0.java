package unnamed;

/** Stand-in for kotlin's Function0 under the name the copied code uses. */
public interface Callback0 extends kotlin.jvm.functions.Function0 {
}
