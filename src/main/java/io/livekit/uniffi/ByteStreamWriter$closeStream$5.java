/*
 * Passes a future handle to the native void free function. closeStream$suspendImpl hands it to
 * uniffiRustCallAsync as the third callback.
 */
package io.livekit.uniffi;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

final class ByteStreamWriter$closeStream$5 extends Lambda implements Function1 {
   public static final ByteStreamWriter$closeStream$5 INSTANCE = new ByteStreamWriter$closeStream$5();

   public ByteStreamWriter$closeStream$5() {
      super(1);
   }

   @Override
   public Object invoke(Object handle) {
      // Unboxes through Number, so the generic Function1 form accepts any boxed integral value.
      this.invoke(((Number)handle).longValue());
      return Unit.INSTANCE;
   }

   public final void invoke(long handle) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_void(handle);
   }
}
