/*
 * Stateless singleton that completes a streamBytes future through the u64 complete function. It
 * returns the writer handle as a boxed Long, which streamBytes$6 later lifts.
 */
package io.livekit.uniffi;

import unnamed.p31;
import unnamed.tl1;

final class OutgoingDataStreamManager$streamBytes$4 extends tl1 implements p31 {
   public static final OutgoingDataStreamManager$streamBytes$4 INSTANCE = new OutgoingDataStreamManager$streamBytes$4();

   public OutgoingDataStreamManager$streamBytes$4() {
      super(2);
   }

   public final Long invoke(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_u64(future, status);
   }

   @Override
   public Object invoke(Object future, Object status) {
      // Unboxes the future handle and casts the status before delegating.
      return invoke(((Number) future).longValue(), (UniffiRustCallStatus) status);
   }
}
