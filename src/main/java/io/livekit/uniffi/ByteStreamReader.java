/*
 * Wraps a native byte stream reader handle so callers can fetch its info synchronously, and read
 * the next chunk or the whole content through suspending calls. Every method follows the same
 * counted-call pattern. callCounter starts at 1 for the object itself. Each call raises it, clones
 * the handle, enters the native library, then lowers it again, and whichever step brings it to 0
 * runs the cleanable that frees the native object. destroy and close give up the initial count
 * once, so freeing waits for calls already inside the native library.
 */
package io.livekit.uniffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.lj;

public class ByteStreamReader implements Disposable, AutoCloseable, ByteStreamReaderInterface {
   /**
    * Holds the registration of UniffiCleanAction for this handle; it is null for objects built
    * with NoHandle.
    */
   private final UniffiCleaner.Cleanable cleanable;
   /**
    * Zero means the native object has been released and no new call may start. Long.MAX_VALUE is
    * turned away so the increment cannot wrap.
    */
   private final AtomicLong callCounter;
   private final long handle;
   /**
    * Guards destroy so the initial count is given up at most once, however many times close or
    * destroy run.
    */
   private final AtomicBoolean wasDestroyed;

   public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }

   public ByteStreamReader(UniffiWithHandle withHandle, long handle) {
      withHandle.getClass();
      super();
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = handle;
      // The action gets only the raw handle, not this wrapper; clean() later runs it to free the
      // native object.
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
   }

   /**
    * Starts the native next call on a cloned handle and awaits the future it returns. The result
    * goes through ByteStreamReaderNextLift, which uses an optional-bytes converter, so it may be
    * null.
    */
   public static Object next$suspendImpl(ByteStreamReader reader, Continuation continuation) {
      while (true) {
         long count = reader.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            lj.j(reader.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }
         // Compare-and-set makes the loop retry if another thread changed the count in between.
         // For example, two calls that both read 1 cannot both write 2; the loser rereads 2 and
         // writes 3.
         if (reader.callCounter.compareAndSet(count, 1L + count)) {
            long future;
            try {
               long clonedHandle = reader.uniffiCloneHandle();
               future = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_bytestreamreader_next(clonedHandle);
            } finally {
               // Worked case: the count is 1 while idle and this call raises it to 2. If destroy
               // runs meanwhile, it lowers the count to 1. This decrement then reaches 0, so the
               // native object is freed here rather than in destroy.
               if (reader.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = reader.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            // The count was already released in the finally block, so the awaited part is not
            // counted. Errors carried by the future are lifted to DataStreamException by its
            // ErrorHandler.
            return Livekit_uniffiKt.uniffiRustCallAsync(future,
                  ByteStreamReaderNextPoll.INSTANCE, ByteStreamReaderNextComplete.INSTANCE,
                  ByteStreamReaderNextFree.INSTANCE, ByteStreamReaderNextLift.INSTANCE,
                  DataStreamException.ErrorHandler, continuation);
         }
      }
      lj.j(reader.getClass().getSimpleName().concat(" object has already been destroyed"));
      return null;
   }

   /**
    * Same steps as next, but calls read_all and lifts the final buffer with the livekit_common
    * byte-array converter.
    */
   public static Object readAll$suspendImpl(ByteStreamReader reader, Continuation continuation) {
      while (true) {
         long count = reader.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            lj.j(reader.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }
         if (reader.callCounter.compareAndSet(count, 1L + count)) {
            long future;
            try {
               long clonedHandle = reader.uniffiCloneHandle();
               future = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_bytestreamreader_read_all(clonedHandle);
            } finally {
               if (reader.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = reader.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return Livekit_uniffiKt.uniffiRustCallAsync(future,
                  ByteStreamReaderReadAllPoll.INSTANCE, ByteStreamReaderReadAllComplete.INSTANCE,
                  ByteStreamReaderReadAllFree.INSTANCE, ByteStreamReaderReadAllLift.INSTANCE,
                  DataStreamException.ErrorHandler, continuation);
         }
      }
      lj.j(reader.getClass().getSimpleName().concat(" object has already been destroyed"));
      return null;
   }

   // The call counter keeps the native object alive until every running call has finished.
   public final <R> R callWithHandle$livekit_uniffi_android_release(Function1 block) {
      block.getClass();
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            lj.j(this.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }
         // block receives a fresh clone of the handle; its return value passes straight back, and
         // an exception still runs the finally decrement.
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            try {
               return (R) block.invoke(this.uniffiCloneHandle());
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
         }
      }
      lj.j(this.getClass().getSimpleName().concat(" object has already been destroyed"));
      return null;
   }

   // Rethrows a checked exception without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * synchronized only serialises close calls with each other; destroy itself relies on the atomic
    * flag and the counter.
    */
   public synchronized void close() {
      this.destroy();
   }

   public void destroy() {
      // If calls are still running, the decrement leaves a positive count, and the last of those
      // calls frees the object instead.
      if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
         UniffiCleaner.Cleanable cleanable = this.cleanable;
         if (cleanable != null) {
            cleanable.clean();
         }
      }

   }

   public final UniffiCleaner.Cleanable getCleanable() {
      return this.cleanable;
   }

   public final long getHandle() {
      return this.handle;
   }

   /**
    * Synchronous form of the counted call: the native call fills status, and uniffiCheckCallStatus
    * checks it with the null handler. The buffer is lifted into ByteStreamInfo only after the
    * count is released.
    */
   public ByteStreamInfo info() {
      FfiConverterTypeByteStreamInfo converter = FfiConverterTypeByteStreamInfo.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            lj.j(this.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, 1L + count)) {
            RustBuffer.ByValue value;
            try {
               long clonedHandle = this.uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               value = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_bytestreamreader_info(clonedHandle, status);
               Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
            return (ByteStreamInfo) ((FfiConverterRustBuffer) converter).lift(value);
         }
      }
      lj.j(this.getClass().getSimpleName().concat(" object has already been destroyed"));
      return null;
   }

   public Object next(Continuation continuation) {
      return next$suspendImpl(this, continuation);
   }

   public Object readAll(Continuation continuation) {
      return readAll$suspendImpl(this, continuation);
   }

   /**
    * Produces a separate handle for each native call, so every call passes its own handle instead
    * of the stored one.
    */
   public final long uniffiCloneHandle() {
      try {
         // Zero marks an object built with NoHandle, which cannot reach the native library. The
         // throw passes through the calling method's finally block, which still lowers the count.
         if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         }
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         long clonedHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_bytestreamreader(this.handle, status);
         Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
         return clonedHandle;
      } catch (Throwable thrown) {
         // Any failure, checked or not, leaves the method as it was thrown.
         throw rethrow(thrown);
      }
   }

   /**
    * Sets handle 0 and no cleanable, which is why every clean step checks for null. The count
    * still starts at 1, so calls get as far as uniffiCloneHandle.
    */
   public ByteStreamReader(NoHandle noHandle) {
      noHandle.getClass();
      super();
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = 0L;
      this.cleanable = null;
   }

   public static final class UniffiCleanAction implements Runnable {
      private final long handle;

      public UniffiCleanAction(long handle) {
         this.handle = handle;
      }

      public void run() {
         // A zero handle has nothing to free, so the native free function is skipped for it.
         if (this.handle != 0L) {
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_bytestreamreader(this.handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
         }

      }
   }
}
