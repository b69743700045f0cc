package unnamed;

import java.net.URI;
import java.util.Locale;

/**
 * The site's own origin and the rule for every URL the shell meets. The origin is a setting
 * (system property nexus.site.origin); only https pages of that exact origin load in the WebView.
 */
public final class UrlPolicy {
    public final String origin;

    public UrlPolicy() {
        String configured = System.getProperty("nexus.site.origin", "https://webapp.example");
        origin = configured.endsWith("/") ? configured.substring(0, configured.length() - 1) : configured;
    }

    // A site path ("/historias") becomes a URL on the origin; a full URL is kept as it is.
    public final String resolve(String path) {
        // Anything not starting with /, relative paths included, is returned unchanged.
        if (path.startsWith("/")) return origin.concat(path);
        return path;
    }

    public final boolean isOwnOrigin(String url) {
        URI uri = parse(url);
        URI own = parse(origin);
        return uri != null && own != null && "https".equals(uri.getScheme()) && uri.getRawUserInfo() == null
                && uri.getHost() != null && uri.getHost().toLowerCase(Locale.ROOT).equals(own.getHost())
                && uri.getPort() == own.getPort();
    }

    public final UrlEvaluation evaluate(String url) {
        URI uri = parse(url);
        // The lower-cased scheme is used below, so MAILTO: counts as mailto.
        String scheme = uri != null && uri.getScheme() != null ? uri.getScheme().toLowerCase(Locale.ROOT) : null;
        UrlDecision decision;
        // null, unparseable and scheme-less (relative) URLs are blocked.
        if (uri == null || scheme == null) {
            decision = UrlDecision.BLOCKED;
        } else if (isOwnOrigin(url)) {
            decision = UrlDecision.TRUSTED;
        } else if ((scheme.equals("http") || scheme.equals("https")) && uri.getHost() != null) {
            // The own host reached another way (plain http, another port, user info) is not the
            // site: such a link is refused as unsafe. Any other web host opens outside the app.
            URI own = parse(origin);
            decision = own != null && uri.getHost().equalsIgnoreCase(own.getHost()) || uri.getRawUserInfo() != null
                    ? UrlDecision.UNSAFE : UrlDecision.EXTERNAL;
        } else if (scheme.equals("mailto") || scheme.equals("tel")) {
            // These schemes open outside the app, with no host needed.
            decision = UrlDecision.EXTERNAL;
        } else {
            // Any other scheme, such as javascript:, file: or intent:, is blocked.
            decision = UrlDecision.BLOCKED;
        }
        return new UrlEvaluation(decision);
    }

    /**
     * Returns null for a null URL or one java.net.URI rejects; callers treat null as no URL.
     */
    public static URI parse(String url) {
        if (url == null) return null;
        try {
            return new URI(url);
        } catch (Exception e) {
            return null;
        }
    }
}
