/*
 * Fourth callback for closeStream. The native future yields no value, so it accepts the Unit and
 * does nothing, and closeStream$suspendImpl returns Unit itself.
 */
package io.livekit.uniffi;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

final class ByteStreamWriter$closeStream$6 extends Lambda implements Function1 {
   public static final ByteStreamWriter$closeStream$6 INSTANCE = new ByteStreamWriter$closeStream$6();

   public ByteStreamWriter$closeStream$6() {
      super(1);
   }

   @Override
   public Object invoke(Object it) {
      this.invoke((Unit)it);
      return Unit.INSTANCE;
   }

   public final void invoke(Unit it) {
   }
}
