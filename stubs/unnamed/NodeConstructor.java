package unnamed;

/** Stand-in for the Function0 that creates a Compose layout node, under the name the copied code uses. */
public interface NodeConstructor extends kotlin.jvm.functions.Function0 {
}
