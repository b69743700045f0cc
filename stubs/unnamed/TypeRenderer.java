package unnamed;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

/** Stand-in for Kotlin's Reflection.renderLambdaToString, under the name the copied code uses. */
public final class TypeRenderer {
    public static String render(Object function) {
        return Reflection.renderLambdaToString((FunctionBase) function);
    }
}
