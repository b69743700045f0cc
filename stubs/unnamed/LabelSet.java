package unnamed;

/** Stand-in for a value type that foundation's core text field passes to its decoration body, under the name the copied code uses. */
public interface LabelSet {
}
