package unnamed;

/** Stand-in for the step of fragment's layout inflater factory that takes over a fragment already added under the same tag; the copy passes it nothing to take over. */
public final class FragmentLookup {
    public static void onExistingFragment() {
    }
}
