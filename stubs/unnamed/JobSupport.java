package unnamed;

import java.util.concurrent.CountDownLatch;

/** Stand-in for kotlinx.coroutines' JobSupport state (incomplete until completed) under the name the copied code uses. */
public class JobSupport {
    public final CountDownLatch done = new CountDownLatch(1);
    public volatile Object state = new Incomplete() {};

    /**
     * Empty here; in kotlinx.coroutines this attaches the job to its parent for cancellation.
     */
    public void initParentJob(Object parent) {
    }

    public Object getState() {
        return state;
    }

    public void complete(Object value) {
        state = value;
        done.countDown();
    }
}
