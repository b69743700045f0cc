package unnamed;

/** Stand-in for foundation's Selectable (its layout result provider), under the name the copied code uses. */
public final class Selectable {
    public final Producer layoutResultProvider;

    public Selectable(Producer layoutResultProvider) {
        this.layoutResultProvider = layoutResultProvider;
    }
}
