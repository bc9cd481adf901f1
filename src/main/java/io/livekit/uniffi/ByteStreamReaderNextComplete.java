/*
 * Completion step for the next future: asks the native library for the finished result as a
 * RustBuffer and records any error in the passed status. The Object overload unboxes the arguments
 * for Kotlin function calls.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ByteStreamReaderNextComplete extends Lambda implements Function2 {
   public static final ByteStreamReaderNextComplete INSTANCE = new ByteStreamReaderNextComplete();

   public ByteStreamReaderNextComplete() {
      super(2);
   }

   public final RustBuffer.ByValue invoke(long future, UniffiRustCallStatus status) {
      status.getClass();
      return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_rust_buffer(future, status);
   }

   public Object invoke(Object future, Object status) {
      return this.invoke(((Number)future).longValue(), (UniffiRustCallStatus)status);
   }
}
