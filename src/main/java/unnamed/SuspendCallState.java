/*
 * Continuation for a suspending SuspendOwner.getValue call; it records the result, sets the sign
 * bit of label, and re-enters getValue with itself.
 */
package unnamed;

public final class SuspendCallState extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final SuspendOwner this$0;

   public SuspendCallState(SuspendOwner var1, ContinuationImpl3 $completion) {
      super($completion);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.getValue(null, 0.0F, null, this);
   }
}
