package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for a holder of the last launched job (a cancel-previous launcher) in the copied library code. */
public final class JobHolder {
    public final AtomicReference ref = new AtomicReference();
}
