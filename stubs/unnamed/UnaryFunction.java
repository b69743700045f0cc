package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's one-argument function type, under the name the copied code uses. */
public interface UnaryFunction extends Function1 {
}
