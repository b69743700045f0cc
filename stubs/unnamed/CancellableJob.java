package unnamed;

/** Stand-in for kotlinx.coroutines' Job.cancel under the name the copied code uses. */
public interface CancellableJob {
    void cancel(java.util.concurrent.CancellationException cause);
}
