package unnamed;

/** Stand-in for a Compose layout node setter (a Function2 of node and value), under the name the copied code uses. */
public interface NodeSetter extends kotlin.jvm.functions.Function2 {
}
