package unnamed;

import kotlin.jvm.functions.Function2;

/** Stand-in for Kotlin's two-argument function type (a composable lambda's (Composer, Int)), under the name the copied code uses. */
public interface ComposeFunction2 extends Function2 {
}
