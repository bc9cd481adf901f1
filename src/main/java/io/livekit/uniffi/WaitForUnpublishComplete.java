/*
 * Singleton two-argument callback that asks the native library to complete a void future for a
 * handle and call status; the generic invoke unboxes the handle before delegating.
 */
package io.livekit.uniffi;

import unnamed.gb4;
import unnamed.p31;
import unnamed.tl1;

final class WaitForUnpublishComplete extends tl1 implements p31 {
   public static final WaitForUnpublishComplete INSTANCE = new WaitForUnpublishComplete();

   public WaitForUnpublishComplete() {
      super(2);
   }

   public final void invoke(long futureHandle, UniffiRustCallStatus status) {
      status.getClass();
      UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_void(futureHandle, status);
   }

   @Override
   public Object invoke(Object futureHandle, Object status) {
      this.invoke(((Number)futureHandle).longValue(), (UniffiRustCallStatus)status);
      return gb4.a;
   }
}
