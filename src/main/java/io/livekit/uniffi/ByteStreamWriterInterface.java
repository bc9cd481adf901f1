/*
 * Declares the writer operations: a synchronous info lookup, plus suspending calls that write
 * bytes, check whether the stream is open, and close it plainly or with a reason string.
 */
package io.livekit.uniffi;

import kotlin.coroutines.Continuation;

public interface ByteStreamWriterInterface {
   Companion Companion_2 = Companion.$$INSTANCE;

   Object closeStream(Continuation continuation);

   Object closeWithReason(String reason, Continuation continuation);

   ByteStreamInfo info();

   Object isOpen(Continuation continuation);

   Object write(byte[] data, Continuation continuation);

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();

      private Companion() {
      }
   }
}
