/*
 * Function reference whose invoke acts on the stored receiver according to mode. Mode 0 composes a
 * ComposableLambda receiver with the flags taken from the second argument. Every other mode reads
 * a packed offset from the first argument and launches a DragOffsetTask in the DragTarget's scope,
 * passing 2 as the task's last argument for mode 1 and 1 otherwise.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ModeCallback extends FunctionReferenceBase implements Function2 {
   public final int mode;

   public ModeCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
      // The superclass takes flags second and receiver fourth, an order unlike this constructor's,
      // so arguments must be forwarded in exactly this order.
      super(arity, flags, owner, receiver, name, signature);
      this.mode = mode;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      Object receiver = this.receiver;
      switch(mode) {
         case 0: {
            Composer composer = (Composer)first;
            int flags = ((Number)second).intValue();
            ((ComposableLambda)receiver).compose(flags, composer);
            return unit;
         }
         case 1: {
            long offset = ((OffsetValue)first).packedValue;
            Continuation continuation = (Continuation)second;
            DragTarget target = (DragTarget)receiver;
            // invoke returns Unit right after launching, without waiting for the task to finish.
            Coroutines.launch(target.scopeHolder.scope(), null, new DragOffsetTask(target, offset, null, 2), 3);
            return unit;
         }
         default: {
            long offset = ((OffsetValue)first).packedValue;
            Continuation continuation = (Continuation)second;
            DragTarget target = (DragTarget)receiver;
            Coroutines.launch(target.scopeHolder.scope(), null, new DragOffsetTask(target, offset, null, 1), 3);
            return unit;
         }
      }
   }
}
