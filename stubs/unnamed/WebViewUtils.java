package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.WeakHashMap;

/** Stand-in for WebViewCompat's package lookup and provider-adapter cache, under the name the copied code uses. */
public final class WebViewUtils extends WebViewHelper {
    public static final WeakHashMap cache = new WeakHashMap();

    public static PackageInfo getPackageInfo(Context context) {
        return currentWebViewPackage(context);
    }
}
