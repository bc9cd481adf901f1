/*
 * Continuation for a suspending AnimationRunner.animate call: it stores the resumed result, sets
 * the sign bit of label, and re-enters animate with itself, so its fields carry the call's state
 * across suspensions.
 */
package unnamed;

public final class AnimationContinuation extends ContinuationImpl3 {
   public AnimationHost host;
   public AnimationOwner owner;
   public float value;
   public Object result;
   public int label;
   public final AnimationRunner this$0;

   public AnimationContinuation(AnimationRunner var1, ContinuationImpl3 $completion) {
      super($completion);
      this.this$0 = var1;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.animate(null, null, 0.0F, 0.0F, this);
   }
}
