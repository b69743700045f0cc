package unnamed;

import kotlinx.coroutines.sync.MutexImpl;

/** Stand-in for kotlinx.coroutines' Mutex, unlocked at first, under the name the copied code uses. */
public final class SuspendMutex extends MutexImpl {
    public SuspendMutex() {
        super(false);
    }
}
