package unnamed;

/** Why a page failed to load; ordinals 0 to 3 are the network kinds. */
public enum LoadError {
    DNS,
    TIMEOUT,
    CONNECTION,
    NETWORK_GENERIC,
    /**
     * HTTP and renderer failures follow. New network kinds go before this one, so ordinals 0 to 3
     * stay network.
     */
    HTTP_403,
    HTTP_429,
    HTTP_5XX,
    RENDERER
}
