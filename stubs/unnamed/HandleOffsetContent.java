package unnamed;

/** Stand-in for foundation's OffsetProvider over a position lambda, under the name the copied code uses. */
public final class HandleOffsetContent {
    public final Producer positionProvider;

    public HandleOffsetContent(Producer positionProvider) {
        this.positionProvider = positionProvider;
    }
}
