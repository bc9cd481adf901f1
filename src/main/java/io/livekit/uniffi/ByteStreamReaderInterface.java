/*
 * Declares the reader operations: a synchronous info lookup and two suspending reads, next and
 * readAll, each taking a Kotlin continuation last.
 */
package io.livekit.uniffi;

import kotlin.coroutines.Continuation;

public interface ByteStreamReaderInterface {
   Companion Companion_2 = Companion.$$INSTANCE;

   ByteStreamInfo info();

   Object next(Continuation continuation);

   Object readAll(Continuation continuation);

   public static final class Companion {
      static final Companion $$INSTANCE = new Companion();

      private Companion() {
      }
   }
}
