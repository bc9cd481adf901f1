/*
 * Adapts the native call that frees an async u64 future to a one-argument function, unboxing the
 * future handle and returning Unit; one shared INSTANCE is created at class load.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IncomingDataStreamManager$openStreamCount$5 extends Lambda implements Function1 {
   public static final IncomingDataStreamManager$openStreamCount$5 INSTANCE;

   public IncomingDataStreamManager$openStreamCount$5() {
      super(1);
   }

   @Override
   public Object invoke(Object rustFuture) {
      this.invoke(((Number)rustFuture).longValue());
      return Unit.INSTANCE;
   }

   public final void invoke(long rustFuture) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_u64(rustFuture);
   }

   static {
      INSTANCE = new IncomingDataStreamManager$openStreamCount$5();
   }
}
