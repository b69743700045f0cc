package unnamed;

/** Stand-in for a menu provider of the copied library code: only its host is read. */
public final class HostMenuProvider {
    public final Host host;

    public HostMenuProvider(Host host) {
        this.host = host;
    }
}
