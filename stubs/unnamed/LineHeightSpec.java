package unnamed;

/** Stand-in for compose-ui's LineHeightStyle as ParagraphAttributes holds it, under the name the copied code uses. */
public interface LineHeightSpec {
}
