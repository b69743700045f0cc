package unnamed;

/** What the shell does with a URL; callers switch on the ordinal (0 load, 1 blocked, 2 external, 3 unsafe). */
public enum UrlDecision {
    /**
     * Callers rely on ordinal order, so never reorder or insert constants.
     */
    TRUSTED,
    BLOCKED,
    EXTERNAL,
    UNSAFE
}
