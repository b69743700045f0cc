/*
 * Lets one mutator at a time own a shared slot. A newcomer of equal or higher priority replaces
 * the current one and cancels its job, while a lower-priority newcomer is refused.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class MutatorMutex {
    public final AtomicReference currentMutator = new AtomicReference(null);
    public final Mutex interrupter = MutexKt.Mutex(false);

    public final void mutate(Mutator mutator) {
        while (true) {
            AtomicReference current = this.currentMutator;

            Mutator currentMutator = (Mutator) current.get();
            // compareTo below zero means lower priority, so equal priority still takes over. The
            // exception goes to the caller and leaves the current mutator running.
            if (currentMutator != null && mutator.priority.compareTo(currentMutator.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // retry from the top if another mutator replaced the current one meanwhile
            do {
                if (current.compareAndSet(currentMutator, mutator)) {
                    if (currentMutator != null) {
                        InterruptException interruption = new InterruptException(0, "Mutation interrupted");
                        // The previous owner's job is cancelled only after the swap succeeds, so
                        // only the newcomer that replaced it cancels it.
                        currentMutator.job.cancel(interruption);
                    }
                    return;
                }
            } while (current.get() == currentMutator);
        }
    }
}
