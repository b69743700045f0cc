package unnamed;

/** Stand-in for compose-ui's Density as foundation passes it to a measurement, under the name the copied code uses. */
public interface Policy {
}
