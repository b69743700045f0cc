package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's no-argument function type, under the name the copied code uses; a Callback0 too (the screen takes both as one type). */
public interface NoArgFunction extends Function0, Callback0 {
}
