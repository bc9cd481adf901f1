/*
 * Calls the native i8 complete function with a future handle and a UniffiRustCallStatus, and
 * returns the resulting Byte. isOpen$6 later turns that Byte into a Boolean.
 */
package io.livekit.uniffi;

import unnamed.Function2;
import unnamed.Lambda;

final class ByteStreamWriter$isOpen$4 extends Lambda implements Function2 {
   public static final ByteStreamWriter$isOpen$4 INSTANCE = new ByteStreamWriter$isOpen$4();

   public ByteStreamWriter$isOpen$4() {
      super(2);
   }

   public final Byte invoke(long handle, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_i8(handle, status);
   }

   @Override
   public Object invoke(Object handle, Object status) {
      // The boxed handle is unboxed through Number, and the Byte is returned as the Object result.
      return this.invoke(((Number)handle).longValue(), (UniffiRustCallStatus)status);
   }
}
