/*
 * Turns the raw long result of an async call into a ULong by unboxing it and passing it through
 * FfiConverterULong's identity lift; a single shared INSTANCE is used.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ULong;

final class IncomingDataStreamManager$openStreamCount$6 extends Lambda implements Function1 {
   public static final IncomingDataStreamManager$openStreamCount$6 INSTANCE;

   public IncomingDataStreamManager$openStreamCount$6() {
      super(1);
   }

   @Override
   public Object invoke(Object value) {
      return new ULong(this.invoke_I7RO_PI(((Number)value).longValue()));
   }

   public final long invoke_I7RO_PI(long v) {
      return FfiConverterULong.INSTANCE.lift_I7RO_PI(v);
   }

   static {
      INSTANCE = new IncomingDataStreamManager$openStreamCount$6();
   }
}
