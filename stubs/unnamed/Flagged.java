package unnamed;

/** Stand-in for compose-runtime's StateObject, under the name the copied code uses. */
public interface Flagged {
}
