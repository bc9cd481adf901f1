/*
 * Wraps a native outgoing data stream object, held as a long handle, and exposes five suspend
 * operations that send or stream bytes, files and text. Each operation first takes a reference on
 * callCounter and clones the handle. It then starts the native call with lowered arguments,
 * releases the reference, and hands the returned future to uniffiRustCallAsync together with the
 * matching poll, complete, free and lift singletons and DataStreamException.ErrorHandler. destroy
 * or close drops the owning reference, and whichever decrement reaches zero runs the cleanable,
 * which frees the native object through UniffiCleanAction. callWithHandle applies the same
 * counting to an arbitrary block.
 */
package io.livekit.uniffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import uniffi.livekit_common.FfiConverterByteArray;
import unnamed.b31;
import unnamed.lj;
import unnamed.qd0;
import unnamed.zg0;

public class OutgoingDataStreamManager implements Disposable, AutoCloseable, OutgoingDataStreamManagerInterface {
   public static final OutgoingDataStreamManager.Companion Companion = new OutgoingDataStreamManager.Companion(null);
   /**
    * Native object handle. It is 0 only for instances built from NoHandle, which cannot be cloned
    * and have nothing to free.
    */
   private final long handle;
   /**
    * Registered cleanup that frees the native handle. It is null for NoHandle instances, which is
    * why every clean site checks for null first.
    */
   private final UniffiCleaner.Cleanable cleanable;
   /**
    * Flipped once by destroy, so that repeated destroy or close calls give up the owning reference
    * only one time.
    */
   private final AtomicBoolean wasDestroyed;
   // Starts at 1 for the owning reference; each in-flight call adds one, and the native object is freed when it reaches 0.
   private final AtomicLong callCounter;

   /**
    * Builds the native object from the two delegates via createHandle, then goes through the
    * handle constructor so the new handle is registered for cleanup.
    */
   public OutgoingDataStreamManager(OutgoingDataStreamManagerDelegate delegate, RemoteParticipantRegistryDelegate registryDelegate) {
      this(UniffiWithHandle.INSTANCE, createHandle(delegate, registryDelegate));
   }

   @Override
   public Object sendBytes(byte[] data, StreamByteOptions options, qd0 completion) {
      // Forwards to the static implementation; the completion argument is passed through unchanged
      // to uniffiRustCallAsync.
      return sendBytes$suspendImpl(this, data, options, completion);
   }

   @Override
   public Object sendFile(String filePath, StreamByteOptions options, qd0 completion) {
      return sendFile$suspendImpl(this, filePath, options, completion);
   }

   @Override
   public Object sendText(String text, StreamTextOptions options, qd0 completion) {
      return sendText$suspendImpl(this, text, options, completion);
   }

   @Override
   public Object streamBytes(StreamByteOptions options, qd0 completion) {
      return streamBytes$suspendImpl(this, options, completion);
   }

   @Override
   public Object streamText(StreamTextOptions options, qd0 completion) {
      return streamText$suspendImpl(this, options, completion);
   }

   /**
    * Asks the native side for a new handle to the same object, so each native method call receives
    * its own handle rather than this.handle.
    */
   public final long uniffiCloneHandle() {
      try {
         // A zero handle comes only from the NoHandle constructor, and cloning it is refused with
         // InternalException.
         if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         } else {
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long cloned = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_outgoingdatastreammanager(this.handle, status);
            // Checks the status filled by the native clone before the cloned handle is returned.
            Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
            return cloned;
         }
      } catch (Throwable thrown) {
         // Any failure, including the InternalException above, propagates unchanged through
         // rethrow$.
         throw rethrow$(thrown);
      }
   }

   @Override
   public void destroy() {
      // Only the first destroy wins the compareAndSet and gives up the owning count. Example: with
      // one call in flight the counter is 2. destroy drops it to 1 and frees nothing, and later
      // the call's finally drops it to 0 and runs clean.
      if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == (long)0) {
         UniffiCleaner.Cleanable cleanable = this.cleanable;
         if (cleanable != null) {
            cleanable.clean();
         }
      }

   }

   @Override
   public synchronized void close() {
      // The lock only serializes close calls; destroy itself relies on the atomics.
      this.destroy();
   }

   /**
    * Creates an instance with no native object: handle 0 and no cleanable. Method calls then fail
    * in uniffiCloneHandle, and destroy frees nothing.
    */
   public OutgoingDataStreamManager(NoHandle noHandle) {
      super();
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = 0L;
      this.cleanable = null;
   }

   public OutgoingDataStreamManager(UniffiWithHandle withHandle, long handle) {
      super();
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = handle;
      // The UniffiCleanAction captures only the handle value, not this object, and frees that
      // handle when the cleanable runs.
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new OutgoingDataStreamManager.UniffiCleanAction(handle));
   }

   public final long getHandle() {
      return this.handle;
   }

   public final UniffiCleaner.Cleanable getCleanable() {
      return this.cleanable;
   }

   /**
    * Lowers both delegates, calls the native constructor and checks the status before returning
    * the new handle.
    */
   private static long createHandle(OutgoingDataStreamManagerDelegate delegate, RemoteParticipantRegistryDelegate registryDelegate) {
      UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      long newHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_constructor_outgoingdatastreammanager_new(FfiConverterTypeOutgoingDataStreamManagerDelegate.INSTANCE.lower(delegate), FfiConverterTypeRemoteParticipantRegistryDelegate.INSTANCE.lower(registryDelegate), status);
      Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
      return newHandle;
   }

   /**
    * Pattern shared by all five call methods: a compare-and-set retry loop takes a call reference,
    * starts the native call on a cloned handle, releases the reference, then awaits the returned
    * future.
    */
   public static Object sendBytes$suspendImpl(OutgoingDataStreamManager manager, byte[] data, StreamByteOptions options, qd0 completion) {
      while(true) {
         // Reads the count afresh on each pass. The loop repeats only when another thread changed
         // the count between this read and the compareAndSet.
         long count = manager.callCounter.get();
         // A count of 0 means destroy has run and no call holds a reference. No native call is
         // made, and if lj.j returns, the method returns null.
         if (count == (long)0) {
            lj.j(manager.getClass().getSimpleName().concat(" object has already been destroyed"));
            return null;
         }

         // Incrementing Long.MAX_VALUE would wrap to a negative count, so the call is refused here
         // instead.
         if (count == Long.MAX_VALUE) {
            lj.j(manager.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }

         // Succeeds only if the count is still the value read above; otherwise the loop starts
         // over.
         if (manager.callCounter.compareAndSet(count, count + (long)1)) {
            long _result;
            try {
               // The reference taken above keeps the native object from being freed while it is
               // cloned and the call is started.
               long cloned = manager.uniffiCloneHandle();
               _result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_outgoingdatastreammanager_send_bytes(cloned, FfiConverterByteArray.INSTANCE.lower(data), FfiConverterTypeStreamByteOptions.INSTANCE.lower(options));
            } finally {
               // Runs even if cloning or lowering throws, so the reference is never leaked. If
               // destroy ran in the meantime, this decrement reaches 0 and frees the native
               // object.
               if (manager.callCounter.decrementAndGet() == (long)0) {
                  UniffiCleaner.Cleanable cleanable = manager.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }

            // The count is already released here, so waiting on the future holds no reference.
            // sendBytes$3 to $6 poll, complete and free the future, and lift its ByteStreamInfo
            // result.
            return Livekit_uniffiKt.uniffiRustCallAsync(_result, OutgoingDataStreamManager$sendBytes$3.INSTANCE, OutgoingDataStreamManager$sendBytes$4.INSTANCE, OutgoingDataStreamManager$sendBytes$5.INSTANCE, OutgoingDataStreamManager$sendBytes$6.INSTANCE, DataStreamException.ErrorHandler, completion);
         }
      }

   }

   /**
    * Same counting pattern as sendBytes$suspendImpl. The file path is lowered as a string, and the
    * result lifts to ByteStreamInfo through sendFile$6.
    */
   public static Object sendFile$suspendImpl(OutgoingDataStreamManager manager, String filePath, StreamByteOptions options, qd0 completion) {
      while(true) {
         long count = manager.callCounter.get();
         if (count == (long)0) {
            lj.j(manager.getClass().getSimpleName().concat(" object has already been destroyed"));
            return null;
         }

         if (count == Long.MAX_VALUE) {
            lj.j(manager.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }

         if (manager.callCounter.compareAndSet(count, count + (long)1)) {
            long _result;
            try {
               long cloned = manager.uniffiCloneHandle();
               _result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_outgoingdatastreammanager_send_file(cloned, FfiConverterString.INSTANCE.lower(filePath), FfiConverterTypeStreamByteOptions.INSTANCE.lower(options));
            } finally {
               if (manager.callCounter.decrementAndGet() == (long)0) {
                  UniffiCleaner.Cleanable cleanable = manager.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }

            return Livekit_uniffiKt.uniffiRustCallAsync(_result, OutgoingDataStreamManager$sendFile$3.INSTANCE, OutgoingDataStreamManager$sendFile$4.INSTANCE, OutgoingDataStreamManager$sendFile$5.INSTANCE, OutgoingDataStreamManager$sendFile$6.INSTANCE, DataStreamException.ErrorHandler, completion);
         }
      }

   }

   /**
    * Same counting pattern, with the text lowered as a string alongside StreamTextOptions. The
    * result lifts to TextStreamInfo through sendText$6.
    */
   public static Object sendText$suspendImpl(OutgoingDataStreamManager manager, String text, StreamTextOptions options, qd0 completion) {
      while(true) {
         long count = manager.callCounter.get();
         if (count == (long)0) {
            lj.j(manager.getClass().getSimpleName().concat(" object has already been destroyed"));
            return null;
         }

         if (count == Long.MAX_VALUE) {
            lj.j(manager.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }

         if (manager.callCounter.compareAndSet(count, count + (long)1)) {
            long _result;
            try {
               long cloned = manager.uniffiCloneHandle();
               _result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_outgoingdatastreammanager_send_text(cloned, FfiConverterString.INSTANCE.lower(text), FfiConverterTypeStreamTextOptions.INSTANCE.lower(options));
            } finally {
               if (manager.callCounter.decrementAndGet() == (long)0) {
                  UniffiCleaner.Cleanable cleanable = manager.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }

            return Livekit_uniffiKt.uniffiRustCallAsync(_result, OutgoingDataStreamManager$sendText$3.INSTANCE, OutgoingDataStreamManager$sendText$4.INSTANCE, OutgoingDataStreamManager$sendText$5.INSTANCE, OutgoingDataStreamManager$sendText$6.INSTANCE, DataStreamException.ErrorHandler, completion);
         }
      }

   }

   /**
    * Takes only options. The future yields a u64 writer handle, which streamBytes$6 lifts into a
    * ByteStreamWriter.
    */
   public static Object streamBytes$suspendImpl(OutgoingDataStreamManager manager, StreamByteOptions options, qd0 completion) {
      while(true) {
         long count = manager.callCounter.get();
         if (count == (long)0) {
            lj.j(manager.getClass().getSimpleName().concat(" object has already been destroyed"));
            return null;
         }

         if (count == Long.MAX_VALUE) {
            lj.j(manager.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }

         if (manager.callCounter.compareAndSet(count, count + (long)1)) {
            long _result;
            try {
               long cloned = manager.uniffiCloneHandle();
               _result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_outgoingdatastreammanager_stream_bytes(cloned, FfiConverterTypeStreamByteOptions.INSTANCE.lower(options));
            } finally {
               if (manager.callCounter.decrementAndGet() == (long)0) {
                  UniffiCleaner.Cleanable cleanable = manager.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }

            return Livekit_uniffiKt.uniffiRustCallAsync(_result, OutgoingDataStreamManager$streamBytes$3.INSTANCE, OutgoingDataStreamManager$streamBytes$4.INSTANCE, OutgoingDataStreamManager$streamBytes$5.INSTANCE, OutgoingDataStreamManager$streamBytes$6.INSTANCE, DataStreamException.ErrorHandler, completion);
         }
      }

   }

   /**
    * Takes only options. The future yields a u64 writer handle, which streamText$6 lifts into a
    * TextStreamWriter.
    */
   public static Object streamText$suspendImpl(OutgoingDataStreamManager manager, StreamTextOptions options, qd0 completion) {
      while(true) {
         long count = manager.callCounter.get();
         if (count == (long)0) {
            lj.j(manager.getClass().getSimpleName().concat(" object has already been destroyed"));
            return null;
         }

         if (count == Long.MAX_VALUE) {
            lj.j(manager.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }

         if (manager.callCounter.compareAndSet(count, count + (long)1)) {
            long _result;
            try {
               long cloned = manager.uniffiCloneHandle();
               _result = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_outgoingdatastreammanager_stream_text(cloned, FfiConverterTypeStreamTextOptions.INSTANCE.lower(options));
            } finally {
               if (manager.callCounter.decrementAndGet() == (long)0) {
                  UniffiCleaner.Cleanable cleanable = manager.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }

            return Livekit_uniffiKt.uniffiRustCallAsync(_result, OutgoingDataStreamManager$streamText$3.INSTANCE, OutgoingDataStreamManager$streamText$4.INSTANCE, OutgoingDataStreamManager$streamText$5.INSTANCE, OutgoingDataStreamManager$streamText$6.INSTANCE, DataStreamException.ErrorHandler, completion);
         }
      }

   }

   /**
    * Runs block with a cloned handle under the same call reference as the suspend methods and
    * returns its result cast to R. It returns null when the object is destroyed or the counter is
    * saturated, if lj.j returns.
    */
   public final <R> R callWithHandle$livekit_uniffi_android_release(b31 block) {
      while(true) {
         long count = this.callCounter.get();
         if (count == (long)0) {
            lj.j(this.getClass().getSimpleName().concat(" object has already been destroyed"));
            return null;
         }

         if (count == Long.MAX_VALUE) {
            lj.j(this.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }

         if (this.callCounter.compareAndSet(count, count + (long)1)) {
            try {
               // Unlike the suspend methods, this holds the reference for the whole block. The
               // finally below releases it even if the block throws.
               return (R) block.invoke(this.uniffiCloneHandle());
            } finally {
               if (this.callCounter.decrementAndGet() == (long)0) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }
         }
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      // The declared RuntimeException return type lets callers write throw rethrow$(...), but the
      // method never returns normally.
      throw (T) thrown;
   }

   public static final class Companion {
      public Companion(zg0 marker) {
         this();
      }

      private Companion() {
      }
   }

   /**
    * Cleanup action holding only the handle value; running it frees the native object.
    */
   public static final class UniffiCleanAction implements Runnable {
      private final long handle;

      public UniffiCleanAction(long handle) {
         this.handle = handle;
      }

      @Override
      public void run() {
         // A zero handle has no native object to free.
         if (this.handle == (long)0) {
            return;
         }
         UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         // Frees the native object, then checks the status as other native calls do.
         UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_outgoingdatastreammanager(this.handle, status);
         Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, status);
      }
   }
}
