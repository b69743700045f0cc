package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Stand-in for foundation's ScrollableState, under the name the copied code uses. */
public interface ScrollHandle {
    boolean canScrollForward();

    boolean canScrollBackward();

    boolean isScrolling();

    Object scroll(MutatePriority priority, Function2 block, Continuation continuation);

    float applyDelta(float delta);
}
