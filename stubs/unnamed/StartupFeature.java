package unnamed;

import androidx.webkit.internal.StartupApiFeature;

import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for webkit's StartupApiFeature (name, framework mode, manifest metadata key), under the name the copied code uses. */
public final class StartupFeature {
    public static final Set<StartupFeature> ALL_FEATURES = new LinkedHashSet<>();

    static {
        for (StartupApiFeature feature : StartupApiFeature.values()) ALL_FEATURES.add(new StartupFeature(feature));
    }

    public final String name;
    // 0: never in the framework; 1: in the framework from API 28 (StartupApiFeature.P)
    public final int mode;
    public final String metadataKey;

    public StartupFeature(StartupApiFeature feature) {
        name = feature.getPublicFeatureName();
        mode = feature instanceof StartupApiFeature.P ? 1 : 0;
        metadataKey = (String) SafeBrowsingResponseHolder.field(feature, "mInternalFeatureValue");
    }
}
