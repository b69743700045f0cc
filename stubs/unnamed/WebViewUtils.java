package unnamed;

import java.util.WeakHashMap;

/** Stand-in for WebViewCompat's provider-adapter cache, under the name the copied code uses. */
public final class WebViewUtils extends WebViewHelper {
    public static final WeakHashMap cache = new WeakHashMap();
}
