/*
 * Fourth callback for closeWithReason. A void future has no value to convert, so it takes the Unit
 * and does nothing.
 */
package io.livekit.uniffi;

import unnamed.Function1;
import unnamed.Lambda;
import unnamed.Unit;

final class ByteStreamWriter$closeWithReason$6 extends Lambda implements Function1 {
   public static final ByteStreamWriter$closeWithReason$6 INSTANCE = new ByteStreamWriter$closeWithReason$6();

   public ByteStreamWriter$closeWithReason$6() {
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
