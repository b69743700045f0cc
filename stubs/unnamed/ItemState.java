package unnamed;

/** Stand-in for a material3 state type that RecomposeAction passes on, under the name the copied code uses. */
public interface ItemState {
}
