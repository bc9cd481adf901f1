/*
 * Pointer input handler that waits for gestures against its HitBuffer; both mode values run the
 * same call.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PointerFilterHandler
implements PointerInputEventHandler {
   public final int mode;
   public final HitBuffer handler;

   public PointerFilterHandler(HitBuffer hitBuffer, int n) {
      this.mode = n;
      this.handler = hitBuffer;
   }

   @Override
   public final Object invoke(PointerInputScope scope, Continuation continuation) {
      int mode = this.mode;
      Object unit = Unit.INSTANCE;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      HitBuffer handler = this.handler;
      switch (mode) {
      case 0:
         {
            Object result = GestureDetector.awaitGestures(scope, handler, continuation);
            // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
            // result becomes Unit.
            return result == suspended ? result : unit;
         }
      default:
         {
            Object result = GestureDetector.awaitGestures(scope, handler, continuation);
            return result == suspended ? result : unit;
         }
      }
   }
}
