package unnamed;

import androidx.webkit.WebViewFeature;

/** Stand-in for webkit's ApiFeature (a feature's public and internal names and its support check), under the name the copied code uses. */
public abstract class FeatureCheck {
    public final String publicName;
    public final String internalName;

    public FeatureCheck(int kind, String publicName, String internalName) {
        this.publicName = publicName;
        this.internalName = internalName;
    }

    public boolean isSupported() {
        return WebViewFeature.isFeatureSupported(publicName);
    }
}
