package unnamed;

/** Stand-in for customview's empty saved state, under the name the copied code uses. */
public final class BlankSavedState extends SavedStateBase {
}
