/*
 * Forwards a future handle, a continuation callback and a second long to the native void poll
 * function. closeWithReason$suspendImpl passes the shared INSTANCE to uniffiRustCallAsync.
 */
package io.livekit.uniffi;

import unnamed.Function3;
import unnamed.Lambda;
import unnamed.Unit;

final class ByteStreamWriter$closeWithReason$3 extends Lambda implements Function3 {
   public static final ByteStreamWriter$closeWithReason$3 INSTANCE = new ByteStreamWriter$closeWithReason$3();

   public ByteStreamWriter$closeWithReason$3() {
      super(3);
   }

   @Override
   public Object invoke(Object handle, Object callback, Object handleMap) {
      // Narrows both boxed numbers with longValue, then returns Unit because the native poll call
      // returns nothing.
      this.invoke(((Number)handle).longValue(), (UniffiRustFutureContinuationCallback)callback, ((Number)handleMap).longValue());
      return Unit.INSTANCE;
   }

   public final void invoke(long handle, UniffiRustFutureContinuationCallback callback, long handleMap) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_void(handle, callback, handleMap);
   }
}
