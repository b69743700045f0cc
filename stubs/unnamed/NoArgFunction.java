package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's no-argument function type, under the name the copied code uses. */
public interface NoArgFunction extends Function0 {
}
