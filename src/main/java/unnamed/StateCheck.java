/*
 * Action that answers a yes/no question about a CounterState. Kind 0 checks whether counter is
 * below limit, and any other kind checks whether counter is above zero. Both values are read fresh
 * on each run.
 */
package unnamed;

public final class StateCheck implements Action {
   public final int kind;
   public final CounterState state;

   public StateCheck(CounterState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object run() {
      boolean result = false;
      CounterState state = this.state;
      switch(this.kind) {
      case 0:
         if (state.counter.getIntValue() < state.limit.getIntValue()) {
            result = true;
         }

         return result;
      default:
         if (state.counter.getIntValue() > 0) {
            result = true;
         }

         return result;
      }
   }
}
