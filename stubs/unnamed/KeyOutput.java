package unnamed;

/** Stand-in for the copied text field's key output (its pending composition). */
public final class KeyOutput {
    public Object composition;
}
