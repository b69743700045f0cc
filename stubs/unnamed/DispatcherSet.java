package unnamed;

/** Stand-in for kotlinx.coroutines' Dispatchers object under the name the copied code uses (as a type). */
public interface DispatcherSet {
}
