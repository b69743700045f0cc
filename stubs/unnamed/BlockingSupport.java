package unnamed;

/** Stand-in for runBlocking's event loop: waits for the job and returns its result or throws its failure. */
public final class BlockingSupport {
    private BlockingSupport() {}

    public static Object awaitOn(ScopeContext context, JobAwaiter awaiter) throws InterruptedException {
        awaiter.await();
        Object state = awaiter.job.getState();
        // A failure comes wrapped in IllegalStateException here, unlike runBlocking, which
        // rethrows the failure itself.
        if (state instanceof CompletedExceptionally) {
            throw new IllegalStateException(((CompletedExceptionally) state).cause);
        }
        return JobStates.unboxState(state);
    }
}
