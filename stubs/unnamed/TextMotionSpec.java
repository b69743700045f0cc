package unnamed;

/** Stand-in for compose-ui's TextMotion as ParagraphAttributes holds it, under the name the copied code uses. */
public interface TextMotionSpec {
}
