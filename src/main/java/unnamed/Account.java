package unnamed;

/**
 * The signed-in account from /api/auth/me: its scope, sent with every later call, and the name
 * shown on screen.
 */
public final class Account {
    public final String scope;
    public final String displayName;

    public Account(String scope, String displayName) {
        this.scope = scope;
        this.displayName = displayName;
    }
}
