package unnamed;

/** Stand-in for the compose-ui flag that lets a drag-and-drop node look for a child under the pointer, under the name the copied code uses. */
public final class Feature {
    public static final boolean enabled = true;
}
