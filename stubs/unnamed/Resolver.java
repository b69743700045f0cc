package unnamed;

/** Stand-in for foundation's TextLayoutResultProxy (its layout result), under the name the copied code uses. */
public final class Resolver {
    public final TextLayout layoutResult;

    public Resolver(TextLayout layoutResult) {
        this.layoutResult = layoutResult;
    }
}
