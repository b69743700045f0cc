package unnamed;

/** Stand-in for kotlinx.coroutines' default dispatcher under the name the copied code uses (as a type). */
public interface TaskDispatcher {
}
