/*
 * Frees the native future behind a next call. The Object overload unboxes the future handle and
 * returns Unit, as Kotlin function types require.
 */
package io.livekit.uniffi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ByteStreamReaderNextFree extends Lambda implements Function1 {
   public static final ByteStreamReaderNextFree INSTANCE = new ByteStreamReaderNextFree();

   public ByteStreamReaderNextFree() {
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
