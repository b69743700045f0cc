package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

/** Stand-in for foundation's drag-gesture detection with a text drag observer; that detection is not among the copies, so running it fails plainly. */
public final class DragGestureHandler implements PointerInputEventHandler {
    public final DragObserver observer;

    public DragGestureHandler(DragObserver observer, int kind) {
        this.observer = observer;
    }

    @Override
    public Object invoke(PointerInputScope scope, Continuation continuation) {
        throw new UnsupportedOperationException("DragGestureHandler");
    }
}
