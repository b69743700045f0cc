package unnamed;

/** Stand-in for an owner token type of the copied library code (used as a type only). */
public interface OwnerToken {
}
