/*
 * Stateless singleton that polls the native future of a streamBytes call. Unlike the send helpers,
 * it uses the u64 poll function, because this future yields a numeric writer handle rather than a
 * buffer.
 */
package io.livekit.uniffi;

import unnamed.gb4;
import unnamed.q31;
import unnamed.tl1;

final class OutgoingDataStreamManager$streamBytes$3 extends tl1 implements q31 {
   public static final OutgoingDataStreamManager$streamBytes$3 INSTANCE = new OutgoingDataStreamManager$streamBytes$3();

   public OutgoingDataStreamManager$streamBytes$3() {
      super(3);
   }

   @Override
   public Object invoke(Object future, Object callback, Object callbackData) {
      // The generic override unboxes both numbers, casts the callback, delegates to the typed
      // overload and returns gb4.a.
      invoke(((Number) future).longValue(), (UniffiRustFutureContinuationCallback) callback, ((Number) callbackData).longValue());
      return gb4.a;
   }

   public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_u64(future, callback, callbackData);
   }
}
