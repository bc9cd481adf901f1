/*
 * Stateless singleton that frees a streamBytes future by passing its handle to the u64 free
 * function. The generic override unboxes the Number and returns gb4.a.
 */
package io.livekit.uniffi;

import unnamed.b31;
import unnamed.gb4;
import unnamed.tl1;

/**
 * Holds no state, so one shared INSTANCE serves every call.
 */
final class OutgoingDataStreamManager$streamBytes$5 extends tl1 implements b31 {
   public static final OutgoingDataStreamManager$streamBytes$5 INSTANCE = new OutgoingDataStreamManager$streamBytes$5();

   public OutgoingDataStreamManager$streamBytes$5() {
      super(1);
   }

   @Override
   public Object invoke(Object future) {
      invoke(((Number) future).longValue());
      return gb4.a;
   }

   public final void invoke(long future) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_u64(future);
   }
}
