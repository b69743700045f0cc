package unnamed;

/** Stand-in for Compose runtime's ValueHolder (what a composition local holds) under the name the copied code uses (a type only). */
public interface StateSource {
}
