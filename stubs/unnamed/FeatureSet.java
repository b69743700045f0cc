package unnamed;

/** Stand-in for the webkit feature that the copied start-up reads to load the feature list (WebViewConfig). */
public final class FeatureSet {
    public final Object feature;

    public FeatureSet(Object feature) {
        this.feature = feature;
    }
}
