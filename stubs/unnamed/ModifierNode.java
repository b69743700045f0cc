package unnamed;

/** Stand-in for compose-ui's Modifier.Node as a base class, under the name the copied code uses. */
public abstract class ModifierNode {
}
