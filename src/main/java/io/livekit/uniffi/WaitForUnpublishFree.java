/*
 * Singleton one-argument callback that frees a void native future by its handle; waitForUnpublish
 * hands it to the async runner alongside the poll and complete callbacks.
 */
package io.livekit.uniffi;

import unnamed.b31;
import unnamed.gb4;
import unnamed.tl1;

final class WaitForUnpublishFree extends tl1 implements b31 {
   public static final WaitForUnpublishFree INSTANCE = new WaitForUnpublishFree();

   public WaitForUnpublishFree() {
      super(1);
   }

   public final void invoke(long futureHandle) {
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_free_void(futureHandle);
   }

   @Override
   public Object invoke(Object futureHandle) {
      this.invoke(((Number)futureHandle).longValue());
      return gb4.a;
   }
}
