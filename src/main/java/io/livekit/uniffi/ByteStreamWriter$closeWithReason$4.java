/*
 * Hands a future handle and a UniffiRustCallStatus to the native void complete function. It is the
 * second callback closeWithReason$suspendImpl gives uniffiRustCallAsync.
 */
package io.livekit.uniffi;

import unnamed.Function2;
import unnamed.Lambda;
import unnamed.Unit;

final class ByteStreamWriter$closeWithReason$4 extends Lambda implements Function2 {
   public static final ByteStreamWriter$closeWithReason$4 INSTANCE = new ByteStreamWriter$closeWithReason$4();

   public ByteStreamWriter$closeWithReason$4() {
      super(2);
   }

   @Override
   public Object invoke(Object handle, Object status) {
      // Unboxes through Number, and Unit fills the generic Function2 return type.
      this.invoke(((Number)handle).longValue(), (UniffiRustCallStatus)status);
      return Unit.INSTANCE;
   }

   public final void invoke(long handle, UniffiRustCallStatus status) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_void(handle, status);
   }
}
