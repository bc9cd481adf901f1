/*
 * Forwards a future handle, a continuation callback and a second long to the native i8 poll
 * function. The i8 variant matches the byte-sized result of isOpen's future.
 */
package io.livekit.uniffi;

import unnamed.Function3;
import unnamed.Lambda;
import unnamed.Unit;

final class ByteStreamWriter$isOpen$3 extends Lambda implements Function3 {
   public static final ByteStreamWriter$isOpen$3 INSTANCE = new ByteStreamWriter$isOpen$3();

   public ByteStreamWriter$isOpen$3() {
      super(3);
   }

   @Override
   public Object invoke(Object handle, Object callback, Object handleMap) {
      // Narrows both boxed numbers with longValue and returns Unit, since polling itself produces
      // no value.
      this.invoke(((Number)handle).longValue(), (UniffiRustFutureContinuationCallback)callback, ((Number)handleMap).longValue());
      return Unit.INSTANCE;
   }

   public final void invoke(long handle, UniffiRustFutureContinuationCallback callback, long handleMap) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_poll_i8(handle, callback, handleMap);
   }
}
