package unnamed;

/** How WebView support changed between two checks (MainActivity.onResume switches on the ordinal). */
public enum SupportTransition {
    /**
     * onResume switches on the ordinals, so never reorder these constants.
     */
    STABLE_SUPPORTED,
    STABLE_UNSUPPORTED,
    BECAME_SUPPORTED,
    BECAME_UNSUPPORTED
}
