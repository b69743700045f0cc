package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The running reply stream: its cancel flag and its connection, so that stop can cut it from
 * another thread. Kind 25 is the chat stream, the only kind built.
 */
public final class StreamHandle {
    /**
     * Atomics typed as Object let stop, on another thread, set the flag and read the connection.
     */
    public final Object cancelled = new AtomicBoolean();
    public final Object connection = new AtomicReference();

    /**
     * kind is not kept, so every handle is alike.
     */
    public StreamHandle(int kind) {
    }
}
