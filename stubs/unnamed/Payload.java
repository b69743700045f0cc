package unnamed;

/** Stand-in for the value type that ResultHandler handles, under the name the copied code uses. */
public interface Payload {
}
