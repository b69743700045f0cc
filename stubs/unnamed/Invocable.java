package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** Stand-in for Kotlin's FunctionBase (a function's arity), under the name the copied code uses. */
public interface Invocable extends FunctionBase {
}
