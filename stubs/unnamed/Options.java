package unnamed;

/** Stand-in for compose-ui's TextStyle as foundation passes it to a measurement, under the name the copied code uses. */
public interface Options {
}
