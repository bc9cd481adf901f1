/*
 * Continuation for a suspend call on SuspendOwner. On resume it stores the result, sets the sign
 * bit of label and re-enters owner.dispatch with itself.
 */
package unnamed;

public final class ResultContinuation2 extends unnamed.ContinuationImpl3 {
   public int label;
   public Object result;
   public final unnamed.SuspendOwner owner;

   public ResultContinuation2(final unnamed.SuspendOwner owner, final unnamed.ContinuationImpl3 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit lets dispatch tell a resumed call apart from a first call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.dispatch(this);
   }
}
