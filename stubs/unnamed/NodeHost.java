package unnamed;

/** Stand-in for the host type that StatusHolder keeps, under the name the copied code uses. */
public interface NodeHost {
}
