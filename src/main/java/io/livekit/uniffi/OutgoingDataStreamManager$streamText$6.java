/*
 * Stateless singleton that lifts the numeric writer handle produced by a streamText call into a
 * TextStreamWriter through FfiConverterTypeTextStreamWriter.
 */
package io.livekit.uniffi;

import unnamed.b31;
import unnamed.tl1;

final class OutgoingDataStreamManager$streamText$6 extends tl1 implements b31 {
   public static final OutgoingDataStreamManager$streamText$6 INSTANCE = new OutgoingDataStreamManager$streamText$6();

   public OutgoingDataStreamManager$streamText$6() {
      super(1);
   }

   @Override
   public Object invoke(Object writerHandle) {
      // Any Number is accepted and narrowed with longValue before lifting.
      return invoke(((Number) writerHandle).longValue());
   }

   public final TextStreamWriter invoke(long writerHandle) {
      return FfiConverterTypeTextStreamWriter.INSTANCE.lift(writerHandle);
   }
}
