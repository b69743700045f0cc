package unnamed;

/** Stand-in for kotlinx.coroutines' JobImpl under the name the copied code uses. */
public final class JobImpl extends JobSupport {
    public JobImpl(boolean active) {
    }
}
