package unnamed;

/** Stand-in for kotlin's Function1 under the name the copied code uses. */
public interface Callback1 extends kotlin.jvm.functions.Function1 {
}
