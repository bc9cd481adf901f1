/*
 * Singleton three-argument callback that asks the native library to poll a void future, passing a
 * continuation callback and its data value; the generic invoke unboxes both longs and casts the
 * callback before delegating.
 */
package io.livekit.uniffi;

import unnamed.gb4;
import unnamed.q31;
import unnamed.tl1;

final class WaitForUnpublishPoll extends tl1 implements q31 {
   public static final WaitForUnpublishPoll INSTANCE = new WaitForUnpublishPoll();

   public WaitForUnpublishPoll() {
      super(3);
   }

   public final void invoke(long futureHandle, UniffiRustFutureContinuationCallback callback, long callbackData) {
      callback.getClass();
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_void(futureHandle, callback, callbackData);
   }

   @Override
   public Object invoke(Object futureHandle, Object callback, Object callbackData) {
      this.invoke(((Number)futureHandle).longValue(), (UniffiRustFutureContinuationCallback)callback, ((Number)callbackData).longValue());
      return gb4.a;
   }
}
