package unnamed;

/** Stand-in for kotlinx.coroutines' Incomplete job state under the name the copied code uses. */
public interface Incomplete {
}
