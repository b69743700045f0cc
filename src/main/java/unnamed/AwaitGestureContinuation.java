/*
 * Holds the suspended state of TextHelpers.awaitGesture between resumptions: invokeSuspend stores
 * the result, sets the label's sign bit so the call sees a resumption, and re-enters awaitGesture
 * with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

public final class AwaitGestureContinuation extends ContinuationBase {

        public Object result;

        public int label;

        public EventSource source;

        public Ref.BooleanRef state;

        public PointerScope owner;

        public AwaitGestureContinuation(Continuation completion) {
            super(completion);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            result = obj;
            label |= Integer.MIN_VALUE;
            return TextHelpers.awaitGesture(null, null, null, null, this);
        }
    }
