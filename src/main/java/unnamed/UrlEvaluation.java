package unnamed;

/** UrlPolicy's verdict on one URL. */
public final class UrlEvaluation {
    public final UrlDecision decision;

    /**
     * UrlPolicy.evaluate always sets a decision, so it is never null from there.
     */
    public UrlEvaluation(UrlDecision decision) {
        this.decision = decision;
    }
}
