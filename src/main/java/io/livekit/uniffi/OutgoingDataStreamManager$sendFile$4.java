/*
 * Stateless singleton that completes a sendFile future by calling the rust-buffer complete
 * function with the future handle and a call status. The raw buffer it returns is what sendFile$6
 * lifts.
 */
package io.livekit.uniffi;

import unnamed.p31;
import unnamed.tl1;

final class OutgoingDataStreamManager$sendFile$4 extends tl1 implements p31 {
   public static final OutgoingDataStreamManager$sendFile$4 INSTANCE = new OutgoingDataStreamManager$sendFile$4();

   public OutgoingDataStreamManager$sendFile$4() {
      super(2);
   }

   @Override
   public Object invoke(Object future, Object status) {
      // Unboxes the future handle and casts the status before delegating.
      return invoke(((Number) future).longValue(), (UniffiRustCallStatus) status);
   }

   public final RustBuffer.ByValue invoke(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_rust_buffer(future, status);
   }
}
