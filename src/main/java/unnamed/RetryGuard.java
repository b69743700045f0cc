package unnamed;

/** Allows the one automatic retry after coming back online. */
public final class RetryGuard {
    /**
     * Starts false, so the first automatic retry is allowed; once set, no further automatic retry
     * runs.
     */
    public boolean used;
}
