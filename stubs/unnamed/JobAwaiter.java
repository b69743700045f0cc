package unnamed;

import kotlin.coroutines.Continuation;

/** Stand-in for runBlocking's wait on a job (kind 10): blocks until the job completes. */
public final class JobAwaiter {
    public final JobSupport job;
    public final int kind;

    public JobAwaiter(JobSupport job, Continuation completion, int kind) {
        this.job = job;
        this.kind = kind;
    }

    public void await() throws InterruptedException {
        job.done.await();
    }
}
