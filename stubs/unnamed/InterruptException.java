package unnamed;

import java.util.concurrent.CancellationException;

/** Stand-in for foundation's MutationInterruptedException, under the name the copied code uses. */
public final class InterruptException extends CancellationException {
    public InterruptException(int kind, String message) {
        super(message);
    }
}
