package unnamed;

import kotlin.jvm.functions.Function3;

/** Stand-in for Kotlin's three-argument function type, under the name the copied code uses. */
public interface TriFunction extends Function3 {
}
