package unnamed;

/** Stand-in for the context element (an event loop) that runBlocking captures, under the name the copied code uses. */
public interface ScopeContext extends JobElement {
}
