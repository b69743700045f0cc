package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class WebPermissionUtils {
    public static final Set<String> allowedPermissions = ArraysKt.toSet(new String[]{"android.webkit.resource.AUDIO_CAPTURE", "android.webkit.resource.VIDEO_CAPTURE"});

    public static final String[] getAllowedPermissions(String origin, String url, String[] resources, boolean isUserGesture, boolean isDestroyed) {
        if (isUserGesture && isDestroyed && (resources.length != 0)) {
            String makeHttps = normalizeOrigin(System.getProperty("nexus.site.origin", "https://webapp.example"));
            if (makeHttps != null
                    && (StringsKt.endsWith(origin, "/", false) ? origin.substring(0, origin.length() - 1) : origin).equals(makeHttps)
                    && Intrinsics.areEqual(normalizeOrigin(url), makeHttps)) {
                ArrayList<String> arrayList = new ArrayList<>();
                // Duplicates in resources are kept by this filter.
                for (String str2 : resources) {
                    if (allowedPermissions.contains(str2)) {
                        arrayList.add(str2);
                    }
                }
                Collection collection = CollectionUtils.toCollection(arrayList);
                if (collection.isEmpty()) {
                    collection = null;
                }
                if (collection != null) {
                    return (String[]) collection.toArray(new String[0]);
                }
            }
        }
        return null;
    }

    public static String normalizeOrigin(String origin) {
        try {
            if (origin == null) {
                return null;
            }
            URI uri = new URI(origin);
            String scheme = uri.getScheme();
            if (!Intrinsics.areEqual(scheme, "https") ||
                    uri.getUserInfo() != null ||
                    uri.getHost() == null ||
                    uri.getPort() != -1) {
                return null;
            }
            String host = uri.getHost();
            String lowerCase = host.toLowerCase(Locale.ROOT);
            return "https://".concat(lowerCase);
        } catch (Throwable th) {
            return null;
        }
    }
}
