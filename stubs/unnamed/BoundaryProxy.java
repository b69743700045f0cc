package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil;

/** Stand-in for the support library's delegate-holding InvocationHandler (BoundaryInterfaceReflectionUtil.createInvocationHandlerFor), under the name the copied code uses. */
public final class BoundaryProxy implements InvocationHandler {
    public final InvocationHandler handler;

    public BoundaryProxy(Object delegate) {
        handler = BoundaryInterfaceReflectionUtil.createInvocationHandlerFor(delegate);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return handler.invoke(proxy, method, args);
    }

    // Equal to any handler for an equal delegate, as the library's handlers are.
    @Override
    public boolean equals(Object other) {
        return handler.equals(other instanceof BoundaryProxy ? ((BoundaryProxy) other).handler : other);
    }

    @Override
    public int hashCode() {
        return handler.hashCode();
    }
}
