package unnamed;

import java.lang.reflect.InvocationHandler;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Stand-in for BoundaryInterfaceReflectionUtil.castToSuppLibClass, under the name the copied code uses. */
public final class ByteChecks {
    public static <T> T castTo(Class<T> boundaryClass, Object handler) {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundaryClass, (InvocationHandler) handler);
    }
}
