package unnamed;

/** Stand-in for appcompat's ActionMenuPresenter popup callback (its presenter's submenu popup), under the name the copied code uses. */
public abstract class ItemWrapper extends ItemData {
    public final Owner owner = new Owner();

    public static final class Owner {
        public ItemModelProvider modelProvider;
    }
}
