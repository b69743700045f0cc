package unnamed;

/** Stand-in for the request type that NodeFactory maps, under the name the copied code uses. */
public interface NodeRequest {
}
