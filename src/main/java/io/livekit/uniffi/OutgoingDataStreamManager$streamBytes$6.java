/*
 * Stateless singleton that lifts the numeric writer handle produced by a streamBytes call into a
 * ByteStreamWriter through FfiConverterTypeByteStreamWriter.
 */
package io.livekit.uniffi;

import unnamed.b31;
import unnamed.tl1;

final class OutgoingDataStreamManager$streamBytes$6 extends tl1 implements b31 {
   public static final OutgoingDataStreamManager$streamBytes$6 INSTANCE = new OutgoingDataStreamManager$streamBytes$6();

   public OutgoingDataStreamManager$streamBytes$6() {
      super(1);
   }

   @Override
   public Object invoke(Object writerHandle) {
      // Any Number is accepted and narrowed with longValue before lifting.
      return invoke(((Number) writerHandle).longValue());
   }

   public final ByteStreamWriter invoke(long writerHandle) {
      return FfiConverterTypeByteStreamWriter.INSTANCE.lift(writerHandle);
   }
}
