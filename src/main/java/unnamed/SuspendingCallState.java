/*
 * Continuation for a suspending TransformingFlow.transform call; it keeps the producer scope
 * across suspensions and re-enters transform with itself after recording the result.
 */
package unnamed;

public final class SuspendingCallState extends ContinuationImpl3 {
   public ChannelScope producer;
   public Object result;
   public int label;
   public final TransformingFlow this$0;

   public SuspendingCallState(TransformingFlow var1, ContinuationImpl3 $completion) {
      super($completion);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.transform(null, this);
   }
}
