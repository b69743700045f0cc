package unnamed;

import androidx.webkit.internal.WebViewGlueCommunicator;

/** Stand-in for webkit's WebViewGlueCommunicator compat-converter holder, under the name the copied code uses. */
public final class WebViewGlue {
    public static final ConverterHolder converterHolder =
            new ConverterHolder(WebViewGlueCommunicator.getFactory().getWebkitToCompatConverter());
}
