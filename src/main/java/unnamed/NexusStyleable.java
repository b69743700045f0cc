package unnamed;

import space.obsavia.navigation.R;

/** NexusActionButton's attributes; index 0 is the variant code. */
public final class NexusStyleable {
    /**
     * Index into this array in the attribute order declared for NexusActionButton.
     */
    public static final int[] ATTRS = R.styleable.NexusActionButton;
}
