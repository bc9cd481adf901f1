/*
 * Returns the frame clock stored under FRAME_CLOCK_KEY in the given context. When none is present,
 * it passes an explanatory message to the illegal-state helper instead of returning a clock.
 */
package unnamed;

public abstract class FrameClockProvider {
   public static final SavedStateHolder requireFrameClock(ExecutionContext context) {

      SavedStateHolder clock = (SavedStateHolder)context.get(SharedStatics.FRAME_CLOCK_KEY);
      if (clock != null) {
         return clock;
      } else {
         DispatchHelper.throwIllegalStateWithMessage("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
         return null;
      }
   }
}
