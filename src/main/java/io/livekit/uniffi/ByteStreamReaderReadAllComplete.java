/*
 * Completion step for the readAll future: fetches the finished RustBuffer from the native library.
 * It then rebuilds it as a livekit_common RustBuffer.ByValue from its capacity, len and data
 * fields, which is the type ByteStreamReaderReadAllLift accepts. The Object overload unboxes the
 * arguments.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class ByteStreamReaderReadAllComplete extends Lambda implements Function2 {
   public static final ByteStreamReaderReadAllComplete INSTANCE = new ByteStreamReaderReadAllComplete();

   public ByteStreamReaderReadAllComplete() {
      super(2);
   }

   public final uniffi.livekit_common.RustBuffer.ByValue invoke(long future, UniffiRustCallStatus status) {
      status.getClass();
      RustBuffer buffer = UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_rust_buffer(future, status);
      return uniffi.livekit_common.RustBuffer.Companion.create_twO9MuI$livekit_uniffi_android_release(buffer.capacity, buffer.len, buffer.data);
   }

   public Object invoke(Object future, Object status) {
      return this.invoke(((Number)future).longValue(), (UniffiRustCallStatus)status);
   }
}
