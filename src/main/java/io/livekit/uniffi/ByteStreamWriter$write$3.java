/*
 * Forwards a future handle, a continuation callback and a second long to the native void poll
 * function. write$suspendImpl passes the shared INSTANCE to uniffiRustCallAsync.
 */
package io.livekit.uniffi;

import unnamed.Function3;
import unnamed.Lambda;
import unnamed.Unit;

final class ByteStreamWriter$write$3 extends Lambda implements Function3 {
   public static final ByteStreamWriter$write$3 INSTANCE = new ByteStreamWriter$write$3();

   public ByteStreamWriter$write$3() {
      super(3);
   }

   @Override
   public Object invoke(Object handle, Object callback, Object handleMap) {
      // Narrows both boxed numbers with longValue and returns Unit, since the native call returns
      // nothing.
      this.invoke(((Number)handle).longValue(), (UniffiRustFutureContinuationCallback)callback, ((Number)handleMap).longValue());
      return Unit.INSTANCE;
   }

   public final void invoke(long handle, UniffiRustFutureContinuationCallback callback, long handleMap) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_void(handle, callback, handleMap);
   }
}
