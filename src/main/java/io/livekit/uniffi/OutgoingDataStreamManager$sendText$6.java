/*
 * Stateless singleton that lifts the raw buffer produced by a sendText call into a TextStreamInfo
 * through FfiConverterTypeTextStreamInfo.
 */
package io.livekit.uniffi;

import unnamed.b31;
import unnamed.tl1;

final class OutgoingDataStreamManager$sendText$6 extends tl1 implements b31 {
   public static final OutgoingDataStreamManager$sendText$6 INSTANCE = new OutgoingDataStreamManager$sendText$6();

   public OutgoingDataStreamManager$sendText$6() {
      super(1);
   }

   public final TextStreamInfo invoke(RustBuffer.ByValue value) {
      return FfiConverterTypeTextStreamInfo.INSTANCE.lift(value);
   }

   @Override
   public Object invoke(Object value) {
      // The cast fails for any argument that is not a RustBuffer.ByValue.
      return invoke((RustBuffer.ByValue) value);
   }
}
