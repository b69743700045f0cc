package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Stand-in for kotlinx.coroutines' CoroutineContext.cancel under the name the copied code uses. */
public final class CoroutineUtils {
    private CoroutineUtils() {}

    public static void cancelSafely(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }
}
