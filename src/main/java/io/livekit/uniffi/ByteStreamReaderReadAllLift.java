/*
 * Converts the livekit_common buffer from a completed readAll call into a byte array with the
 * livekit_common byte-array converter. v must be non-null, and the Object overload casts for
 * generic callers.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ByteStreamReaderReadAllLift extends Lambda implements Function1 {
   public static final ByteStreamReaderReadAllLift INSTANCE = new ByteStreamReaderReadAllLift();

   public ByteStreamReaderReadAllLift() {
      super(1);
   }

   public final byte[] invoke(uniffi.livekit_common.RustBuffer.ByValue v) {
      v.getClass();
      return (byte[])((uniffi.livekit_common.FfiConverterRustBuffer)uniffi.livekit_common.FfiConverterByteArray.INSTANCE).lift(v);
   }

   public Object invoke(Object value) {
      return this.invoke((uniffi.livekit_common.RustBuffer.ByValue)value);
   }
}
