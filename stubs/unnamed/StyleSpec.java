package unnamed;

/** Stand-in for a material3 style type that RecomposeAction passes on, under the name the copied code uses. */
public interface StyleSpec {
}
