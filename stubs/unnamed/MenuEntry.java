package unnamed;

/** Stand-in for foundation's TextContextMenuComponent (an entry with a key), under the name the copied code uses. */
public abstract class MenuEntry {
    public final Object key;

    public MenuEntry(Object key) {
        this.key = key;
    }
}
