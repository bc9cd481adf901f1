/*
 * Adapts the native poll call for an async u64 result to the three-argument function form the
 * async helper takes, unboxing the future handle and callback data from Object. One shared
 * INSTANCE serves every call, and invoke returns Unit because progress is reported through the
 * callback.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

final class IncomingDataStreamManager$openStreamCount$3 extends Lambda implements Function3 {
   public static final IncomingDataStreamManager$openStreamCount$3 INSTANCE;

   public IncomingDataStreamManager$openStreamCount$3() {
      super(3);
   }

   @Override
   public Object invoke(Object rustFuture, Object callback, Object data) {
      this.invoke(((Number)rustFuture).longValue(), (UniffiRustFutureContinuationCallback)callback, ((Number)data).longValue());
      return Unit.INSTANCE;
   }

   public final void invoke(long rustFuture, UniffiRustFutureContinuationCallback callback, long data) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_u64(rustFuture, callback, data);
   }

   static {
      INSTANCE = new IncomingDataStreamManager$openStreamCount$3();
   }
}
