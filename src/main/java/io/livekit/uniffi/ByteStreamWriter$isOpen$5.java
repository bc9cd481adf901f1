/*
 * Passes an isOpen future handle to the native i8 free function. The free variant matches the i8
 * poll and complete variants used for the same future.
 */
package io.livekit.uniffi;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

final class ByteStreamWriter$isOpen$5 extends Lambda implements Function1 {
   public static final ByteStreamWriter$isOpen$5 INSTANCE = new ByteStreamWriter$isOpen$5();

   public ByteStreamWriter$isOpen$5() {
      super(1);
   }

   @Override
   public Object invoke(Object handle) {
      // Unboxes through Number and returns Unit, because freeing yields nothing.
      this.invoke(((Number)handle).longValue());
      return Unit.INSTANCE;
   }

   public final void invoke(long handle) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_i8(handle);
   }
}
