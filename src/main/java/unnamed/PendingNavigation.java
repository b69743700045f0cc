package unnamed;

/** A navigation held until the activity is resumed, tagged with its navigation generation. */
public final class PendingNavigation {
    /**
     * Uses the same counter as PendingActivityResult and PendingPermissionRequest.
     */
    public final long generation;

    public PendingNavigation(long generation) {
        this.generation = generation;
    }
}
