package unnamed;

/** Stand-in for compose-ui's ModifierNodeElement (create and update of its node), under the name the copied code uses. */
public abstract class NodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
