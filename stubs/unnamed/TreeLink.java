package unnamed;

/** Stand-in for compose-ui's TraversableNode (its traverse key), under the name the copied code uses. */
public interface TreeLink {
    Object getValue();
}
