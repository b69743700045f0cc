package unnamed;

/** Stand-in for Compose's accessibility delegate (its semantics check) under the name the copied code uses. */
public final class SemanticsDelegate {
    public final ComposeHostView view;
    public boolean checkScheduled;

    public SemanticsDelegate(ComposeHostView view) {
        this.view = view;
    }

    public void checkForSemanticsChanges() {
        // the semantics tree is compared in the real delegate; nothing is tracked here
    }
}
