package unnamed;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;

/** Stand-in for foundation's ScrollableState, under the name the copied code uses. */
public interface ScrollHandle {
    boolean canScrollForward();

    boolean canScrollBackward();

    boolean isScrolling();

    Object scroll(MutatePriority priority, ComposeFunction2 block, Continuation continuation);

    float applyDelta(float delta);
}
