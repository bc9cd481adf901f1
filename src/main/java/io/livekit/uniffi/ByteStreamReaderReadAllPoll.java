/*
 * Poll step for the readAll future; its native call is the same one ByteStreamReaderNextPoll
 * makes, forwarding the future handle, continuation callback and callback data. The Object
 * overload unboxes both long arguments and returns Unit.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class ByteStreamReaderReadAllPoll extends Lambda implements Function3 {
   public static final ByteStreamReaderReadAllPoll INSTANCE = new ByteStreamReaderReadAllPoll();

   public ByteStreamReaderReadAllPoll() {
      super(3);
   }

   public final void invoke(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      callback.getClass();
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_rust_buffer(future, callback, callbackData);
   }

   public Object invoke(Object future, Object callback, Object callbackData) {
      this.invoke(((Number)future).longValue(), (UniffiRustFutureContinuationCallback)callback, ((Number)callbackData).longValue());
      return Unit.INSTANCE;
   }
}
