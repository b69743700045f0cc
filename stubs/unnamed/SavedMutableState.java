package unnamed;

/** Stand-in for compose-runtime's ParcelableSnapshotMutableState (a restored value and its policy), under the name the copied code uses. */
public final class SavedMutableState {
    public final Object value;
    public final PairPredicate policy;

    public SavedMutableState(Object value, PairPredicate policy) {
        this.value = value;
        this.policy = policy;
    }
}
