package unnamed;

/** Stand-in for foundation-layout's PaddingNode (its four sides and rtlAware), under the name the copied code uses. */
public final class InsetsNode extends ModifierNode {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public boolean rtlAware;
}
