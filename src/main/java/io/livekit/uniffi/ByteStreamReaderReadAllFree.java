/*
 * Frees the native future behind a readAll call with the same native free function that
 * ByteStreamReaderNextFree uses. The Object overload unboxes the handle and returns Unit.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ByteStreamReaderReadAllFree extends Lambda implements Function1 {
   public static final ByteStreamReaderReadAllFree INSTANCE = new ByteStreamReaderReadAllFree();

   public ByteStreamReaderReadAllFree() {
      super(1);
   }

   public final void invoke(long future) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_rust_buffer(future);
   }

   public Object invoke(Object future) {
      this.invoke(((Number)future).longValue());
      return Unit.INSTANCE;
   }
}
