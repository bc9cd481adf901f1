/*
 * Adapts the native completion call for an async u64 result to a two-argument function: it unboxes
 * the future handle, passes the status object for the native side to fill in, and returns the raw
 * Long result. A single shared INSTANCE serves every call.
 */
package io.livekit.uniffi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class IncomingDataStreamManager$openStreamCount$4 extends Lambda implements Function2 {
   public static final IncomingDataStreamManager$openStreamCount$4 INSTANCE;

   public IncomingDataStreamManager$openStreamCount$4() {
      super(2);
   }

   public final Long invoke(long rustFuture, UniffiRustCallStatus ffiStatus) {
      return UniffiLib.INSTANCE.ffi_livekit_uniffi_rust_future_complete_u64(rustFuture, ffiStatus);
   }

   @Override
   public Object invoke(Object rustFuture, Object ffiStatus) {
      return this.invoke(((Number)rustFuture).longValue(), (UniffiRustCallStatus)ffiStatus);
   }

   static {
      INSTANCE = new IncomingDataStreamManager$openStreamCount$4();
   }
}
