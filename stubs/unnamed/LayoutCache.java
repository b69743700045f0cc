package unnamed;

/** Stand-in for foundation's text layout cache that TextSubstitution keeps, under the name the copied code uses. */
public interface LayoutCache {
}
