/*
 * Continuation for the owner's suspending execute. On resume it stores the result, sets the top
 * bit of label and calls execute again with itself, then returns COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ResultContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final SuspendingCall owner;

   public ResultContinuation(SuspendingCall owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      this.owner.execute((Object)null, this);
      return IntrinsicsKt.getCOROUTINE_SUSPENDED();
   }
}
