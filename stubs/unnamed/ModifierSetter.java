package unnamed;

/** Stand-in for Compose's layout node modifier setter (a Function2 of node and modifier). */
public interface ModifierSetter extends kotlin.jvm.functions.Function2 {
}
