package unnamed;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

import java.lang.reflect.InvocationHandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/** Stand-in for Compose's rememberComposableLambda (arguments in the copied order) and the support library's castToSuppLibClass, under the name the copied code uses. */
public final class ByteChecks {
    public static Function2 composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    // BoundaryInterfaceReflectionUtil.castToSuppLibClass
    public static <T> T castTo(Class<T> boundaryClass, Object handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryClass, (InvocationHandler) handler);
    }
}
