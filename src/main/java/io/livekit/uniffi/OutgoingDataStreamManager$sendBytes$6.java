/*
 * Stateless singleton that lifts the raw buffer produced by a sendBytes call into a ByteStreamInfo
 * through FfiConverterTypeByteStreamInfo.
 */
package io.livekit.uniffi;

import unnamed.b31;
import unnamed.tl1;

final class OutgoingDataStreamManager$sendBytes$6 extends tl1 implements b31 {
   public static final OutgoingDataStreamManager$sendBytes$6 INSTANCE = new OutgoingDataStreamManager$sendBytes$6();

   public OutgoingDataStreamManager$sendBytes$6() {
      super(1);
   }

   public final ByteStreamInfo invoke(RustBuffer.ByValue value) {
      return FfiConverterTypeByteStreamInfo.INSTANCE.lift(value);
   }

   @Override
   public Object invoke(Object value) {
      // The cast fails for any argument that is not a RustBuffer.ByValue.
      return invoke((RustBuffer.ByValue) value);
   }
}
