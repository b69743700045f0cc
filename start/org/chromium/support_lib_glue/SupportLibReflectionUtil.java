package org.chromium.support_lib_glue;

import java.lang.reflect.InvocationHandler;

/**
 * The name androidx.webkit looks up in the WebView provider's class loader. Under the start command
 * and the tests that loader is this one (start.WebViewStandIn), and the provider is the stand-in
 * host.WebViewProvider.
 */
public final class SupportLibReflectionUtil {
    public static InvocationHandler createWebViewProviderFactory() {
        // androidx.webkit finds this class and method by name, so neither may be renamed.
        return host.WebViewProvider.factory();
    }
}
