package unnamed;

/** Stand-in for compose-runtime's RememberManager, under the name the copied code uses. */
public interface RememberTracker {
}
