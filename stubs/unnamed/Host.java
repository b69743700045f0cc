package unnamed;

/** Stand-in for a menu host of the copied library code: its state and stored items. */
public final class Host {
    public int state;
    public final HostStore store = new HostStore();
}
