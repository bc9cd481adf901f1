/*
 * Converts the buffer from a completed next call into bytes with the optional-bytes converter, so
 * the result may be null. The Object overload casts for generic callers.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ByteStreamReaderNextLift extends Lambda implements Function1 {
   public static final ByteStreamReaderNextLift INSTANCE = new ByteStreamReaderNextLift();

   public ByteStreamReaderNextLift() {
      super(1);
   }

   public final byte[] invoke(RustBuffer.ByValue v) {
      v.getClass();
      return (byte[])((FfiConverterRustBuffer)FfiConverterOptionalTypeBytes.INSTANCE).lift(v);
   }

   public Object invoke(Object value) {
      return this.invoke((RustBuffer.ByValue)value);
   }
}
