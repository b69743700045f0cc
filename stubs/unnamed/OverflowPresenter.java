package unnamed;

/** Stand-in for appcompat's ActionMenuPresenter (overflow popup, pending open, show and hide), under the name the copied code uses. */
public abstract class OverflowPresenter {
    public ItemModelProvider overflowProvider;
    public Runnable pendingOpen;

    public abstract boolean showOverflow();

    public abstract boolean hideOverflow();
}
