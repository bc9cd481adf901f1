/*
 * Wraps a native incoming data stream manager, referenced by a long handle, and forwards packet
 * handling, stream aborts and an async open-stream count to native functions. Lifetime is
 * reference counted in callCounter: each method that calls native code first raises it with a
 * compare-and-set loop, passes a freshly cloned handle, then lowers it in finally. destroy or
 * close drops the object's own count once, and whichever decrement reaches zero runs the
 * cleanable, whose UniffiCleanAction frees the native handle.
 */
package io.livekit.uniffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import unnamed.DefaultConstructorMarker;
import unnamed.ULong;

public class IncomingDataStreamManager implements Disposable, AutoCloseable, IncomingDataStreamManagerInterface {
   public static final Companion Companion = new Companion(null);
   /**
    * Makes destroy drop the object's own count only once, so repeated close or destroy calls do
    * nothing.
    */
   private final AtomicBoolean wasDestroyed;
   // Starts at 1 for the object itself; the native handle is freed when it drops to 0
   private final AtomicLong callCounter;
   /**
    * Zero marks a NoHandle instance; uniffiCloneHandle refuses it and UniffiCleanAction skips it.
    */
   private final long handle;
   /**
    * Frees the native handle either when the count reaches zero or when the cleaner finds this
    * object unreachable; null for NoHandle instances.
    */
   private final UniffiCleaner.Cleanable cleanable;

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public IncomingDataStreamManager(UniffiWithHandle withHandle, long handle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = handle;
      // The clean action captures only the handle value, not this object, so the registration does
      // not keep the wrapper reachable.
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
   }

   /**
    * Public marker overload that forwards to the private constructor, which builds the native
    * object.
    */
   public IncomingDataStreamManager(IncomingDataStreamManagerDelegate delegate, ULong packetTrailerFeatures, DefaultConstructorMarker constructorMarker) {
      this(delegate, packetTrailerFeatures);
   }

   /**
    * With handle 0 and no cleanable, every native call passes the counter check but fails in
    * uniffiCloneHandle with InternalException, and destroy frees nothing.
    */
   public IncomingDataStreamManager(NoHandle noHandle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = 0L;
      this.cleanable = null;
   }

   private IncomingDataStreamManager(IncomingDataStreamManagerDelegate delegate, ULong packetTrailerFeatures) {
      // createHandle runs before the delegated constructor, so a failing native constructor throws
      // before any counter or cleaner registration exists.
      this(UniffiWithHandle.INSTANCE, createHandle(delegate, packetTrailerFeatures));
   }

   public static Object openStreamCount_I7RO_PI$suspendImpl(IncomingDataStreamManager manager, Continuation<? super ULong> continuation) {
      long currentCallCount;
      // Retries until the increment wins the race; for example, with no calls in flight the
      // counter goes 1 to 2 here and back to 1 in finally.
      do {
         currentCallCount = manager.callCounter.get();
         // Zero means destroy has already run and the native handle may be freed, so no call may
         // start.
         if (currentCallCount == 0L) {
            throw new IllegalStateException(manager.getClass().getSimpleName() + " object has already been destroyed");
         }

         // Refuses to increment past Long.MAX_VALUE so the count cannot wrap to a negative value.
         if (currentCallCount == Long.MAX_VALUE) {
            throw new IllegalStateException(manager.getClass().getSimpleName() + " call counter would overflow");
         }
      } while (!manager.callCounter.compareAndSet(currentCallCount, currentCallCount + 1L));

      // The handle is only held while starting the future, not while awaiting it
      long rustFuture;
      try {
         long clonedHandle = manager.uniffiCloneHandle();
         rustFuture = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_incomingdatastreammanager_open_stream_count(clonedHandle);
      } finally {
         // If destroy ran while this call held a count, e.g. 2 to 1, this decrement reaches zero
         // and frees the handle here.
         if (manager.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = manager.getCleanable();
            if (cleanable != null) {
               cleanable.clean();
            }
         }
      }

      // Awaits the started future through the shared helper, using the poll, complete, free and
      // lift adapters, with the null error handler for call status.
      return Livekit_uniffiKt.uniffiRustCallAsync(rustFuture,
            IncomingDataStreamManager$openStreamCount$3.INSTANCE,
            IncomingDataStreamManager$openStreamCount$4.INSTANCE,
            IncomingDataStreamManager$openStreamCount$5.INSTANCE,
            IncomingDataStreamManager$openStreamCount$6.INSTANCE,
            UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
   }

   @Override
   public void abortAllStreams() {
      long currentCallCount;
      do {
         currentCallCount = this.callCounter.get();
         if (currentCallCount == 0L) {
            throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
         }

         if (currentCallCount == Long.MAX_VALUE) {
            throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
         }
      } while (!this.callCounter.compareAndSet(currentCallCount, currentCallCount + 1L));

      // Same guard as every native call: the count taken above must be released in finally even if
      // cloning or the native call throws.
      try {
         long clonedHandle = this.uniffiCloneHandle();
         UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
         UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_incomingdatastreammanager_abort_all_streams(clonedHandle, callStatus);
         // The native call fills callStatus; checking it afterwards turns a reported failure into
         // an exception before finally releases the count.
         Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, callStatus);
      } finally {
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.getCleanable();
            if (cleanable != null) {
               cleanable.clean();
            }
         }

      }

   }

   @Override
   public void abortStreamsFrom(String prefix) {
      long currentCallCount;
      do {
         currentCallCount = this.callCounter.get();
         if (currentCallCount == 0L) {
            throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
         }

         if (currentCallCount == Long.MAX_VALUE) {
            throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
         }
      } while (!this.callCounter.compareAndSet(currentCallCount, currentCallCount + 1L));

      try {
         long clonedHandle = this.uniffiCloneHandle();
         UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
         // The prefix is lowered to a native string by FfiConverterString before the call.
         UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_incomingdatastreammanager_abort_streams_from(clonedHandle, FfiConverterString.INSTANCE.lower(prefix), callStatus);
         Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, callStatus);
      } finally {
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.getCleanable();
            if (cleanable != null) {
               cleanable.clean();
            }
         }

      }

   }

   /**
    * Passes a freshly cloned handle to block under the same count guard and returns block's
    * result; the count is released even if block throws.
    */
   public final <R> R callWithHandle$livekit_uniffi_android_release(Function1<? super Long, ? extends R> block) {
      long currentCallCount;
      do {
         currentCallCount = this.callCounter.get();
         if (currentCallCount == 0L) {
            throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
         }

         if (currentCallCount == Long.MAX_VALUE) {
            throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
         }
      } while (!this.callCounter.compareAndSet(currentCallCount, currentCallCount + 1L));

      try {
         return block.invoke(this.uniffiCloneHandle());
      } finally {
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.getCleanable();
            if (cleanable != null) {
               cleanable.clean();
            }
         }

      }
   }

   @Override
   public synchronized void close() {
      this.destroy();
   }

   @Override
   public void destroy() {
      // Only the first caller drops the initial count of 1; if calls are in flight, the last of
      // them frees the handle instead.
      if (this.wasDestroyed.compareAndSet(false, true)) {
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.getCleanable();
            if (cleanable != null) {
               cleanable.clean();
            }
         }
      }

   }

   public final UniffiCleaner.Cleanable getCleanable() {
      return this.cleanable;
   }

   public final long getHandle() {
      return this.handle;
   }

   @Override
   public void handlePacketReceived(byte[] data, EncryptionType encryptionType) {
      long currentCallCount;
      do {
         currentCallCount = this.callCounter.get();
         if (currentCallCount == 0L) {
            throw new IllegalStateException(this.getClass().getSimpleName() + " object has already been destroyed");
         }

         if (currentCallCount == Long.MAX_VALUE) {
            throw new IllegalStateException(this.getClass().getSimpleName() + " call counter would overflow");
         }
      } while (!this.callCounter.compareAndSet(currentCallCount, currentCallCount + 1L));

      try {
         long clonedHandle = this.uniffiCloneHandle();
         UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
         // The byte array and encryption type are lowered by their converters before the native
         // call.
         UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_incomingdatastreammanager_handle_packet_received(clonedHandle,
               uniffi.livekit_common.FfiConverterByteArray.INSTANCE.lower(data),
               FfiConverterTypeEncryptionType.INSTANCE.lower(encryptionType),
               callStatus);
         Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, callStatus);
      } finally {
         if (this.callCounter.decrementAndGet() == 0L) {
            UniffiCleaner.Cleanable cleanable = this.getCleanable();
            if (cleanable != null) {
               cleanable.clean();
            }
         }

      }

   }

   @Override
   public Object openStreamCount_I7RO_PI(Continuation<? super ULong> continuation) {
      return openStreamCount_I7RO_PI$suspendImpl(this, continuation);
   }

   /**
    * Returns a new handle from the native clone function, so each native call gets its own handle
    * value rather than this.handle.
    */
   public final long uniffiCloneHandle() {
      try {
         if (this.handle == 0L) {
            // Guards NoHandle instances, whose handle is zero, before any native call is made.
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         }

         UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
         long clonedHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_incomingdatastreammanager(this.handle, callStatus);
         Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, callStatus);
         return clonedHandle;
      } catch (Throwable thrown) {
         // Rethrows unchanged without declaring the checked exception
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Lowers the delegate and packetTrailerFeatures (through the optional ULong converter), then
    * checks the call status before returning the new handle.
    */
   private static long createHandle(IncomingDataStreamManagerDelegate delegate, ULong packetTrailerFeatures) {
      UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
      long newHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_constructor_incomingdatastreammanager_new(FfiConverterTypeIncomingDataStreamManagerDelegate.INSTANCE.lower(delegate), FfiConverterOptionalULong.INSTANCE.lower(packetTrailerFeatures), callStatus);
      Livekit_uniffiKt.uniffiCheckCallStatus(errorHandler, callStatus);
      return newHandle;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Run once by the cleaner, either through clean() when the count reaches zero or after the
    * wrapper becomes unreachable; it calls the native free function for the handle.
    */
   public static final class UniffiCleanAction implements Runnable {
      private final long handle;

      public UniffiCleanAction(long handle) {
         this.handle = handle;
      }

      @Override
      public void run() {
         // A zero handle has no native object to free.
         if (this.handle != 0L) {
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus callStatus = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_incomingdatastreammanager(this.handle, callStatus);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, callStatus);
         }

      }
   }
}
