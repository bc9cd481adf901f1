/*
 * Singleton one-argument callback used as the result converter for the void unpublish future; it
 * only null-checks the value it receives.
 */
package io.livekit.uniffi;

import unnamed.b31;
import unnamed.gb4;
import unnamed.tl1;

final class WaitForUnpublishLift extends tl1 implements b31 {
   public static final WaitForUnpublishLift INSTANCE = new WaitForUnpublishLift();

   public WaitForUnpublishLift() {
      super(1);
   }

   public final void invoke(gb4 unit) {
      unit.getClass();
   }

   @Override
   public Object invoke(Object unit) {
      this.invoke((gb4)unit);
      return gb4.a;
   }
}
