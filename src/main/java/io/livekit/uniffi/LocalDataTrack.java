/*
 * Wraps a native local data track handle and routes every track operation through the native
 * library under a reference count. The counter starts at 1 for the object itself, each call raises
 * it by one while it runs, and destroy or close drops the object's own share. Whichever decrement
 * brings the count to zero runs the cleanable, whose UniffiCleanAction frees the native handle.
 * Each native call gets a fresh clone of the handle from uniffiCloneHandle rather than the stored
 * one. waitForUnpublish obtains a native future and hands it to an async runner together with the
 * WaitForUnpublish poll, complete, free and lift callbacks.
 */
package io.livekit.uniffi;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.af0;
import unnamed.b31;
import unnamed.gb4;
import unnamed.lj;
import unnamed.qd0;
import unnamed.zg0;

public class LocalDataTrack implements Disposable, AutoCloseable, LocalDataTrackInterface {
   /**
    * Set once by destroy, so repeated destroy or close calls release the object's own count at
    * most once and cannot push the counter below its in-flight calls.
    */
   private final AtomicBoolean wasDestroyed;
   /**
    * Live references: 1 for the object plus one per call in progress; 0 means the native object
    * has been freed and no further calls are admitted.
    */
   private final AtomicLong callCounter;
   /**
    * Native handle; 0 only for instances built from NoHandle.
    */
   private final long handle;
   /**
    * Null for NoHandle instances, so every clean call below is guarded by a null check.
    */
   private final UniffiCleaner.Cleanable cleanable;
   public static final Companion Companion = new Companion((zg0)null);

   public LocalDataTrack(UniffiWithHandle handleWrapper, final long handle) {
      // Fails with a NullPointerException on a null wrapper before any field is set.
      handleWrapper.getClass();
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = handle;
      // The clean action holds only the handle value, so it can free the native object without
      // needing this instance.
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
   }

   public final long getHandle() {
      return this.handle;
   }

   public final UniffiCleaner.Cleanable getCleanable() {
      return this.cleanable;
   }

   @Override
   public void destroy() {
      // Example: with no call running the count goes 1 to 0 and the handle is freed here; if one
      // call is in flight the count goes 2 to 1 and that call's finally block performs the free
      // instead.
      if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
         UniffiCleaner.Cleanable cleanable = this.cleanable;
         if (cleanable != null) {
            cleanable.clean();
         }
      }

   }

   @Override
   public synchronized void close() {
      this.destroy();
   }

   @Override
   public DataTrackInfo info() {
      FfiConverterTypeDataTrackInfo converter = FfiConverterTypeDataTrackInfo.INSTANCE;
      // Retries when compareAndSet loses a race with another thread that changed the counter
      // between the read and the update.
      while(true) {
         long currentCount = this.callCounter.get();
         // A zero count means the native object was already freed, so no handle may be cloned.
         if (currentCount == 0L) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " object has already been destroyed");
            return null;
         }

         // Refuses to increment at the maximum so the counter cannot wrap to a negative value.
         if (currentCount == Long.MAX_VALUE) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " call counter would overflow");
            return null;
         }

         if (this.callCounter.compareAndSet(currentCount, currentCount + 1L)) {
            RustBuffer.ByValue value;
            try {
               // The clone is taken while the count is raised, so the stored handle cannot be
               // freed during cloning.
               long clonedHandle = this.uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               value = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrack_info(clonedHandle, status);
               Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               // Runs even when the native call or status check throws, so a failed call never
               // leaves the count raised and blocks the free.
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }
            // The returned buffer is converted only after the count is released; the conversion
            // works on the buffer, not on the track handle.
            return (DataTrackInfo)((FfiConverterRustBuffer)converter).lift(value);
         }
      }
   }

   @Override
   public boolean isPublished() {
      FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
      while(true) {
         long currentCount = this.callCounter.get();
         if (currentCount == 0L) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " object has already been destroyed");
            return false;
         }

         if (currentCount == Long.MAX_VALUE) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " call counter would overflow");
            return false;
         }

         if (this.callCounter.compareAndSet(currentCount, currentCount + 1L)) {
            byte published;
            try {
               long clonedHandle = this.uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               // The native side returns the flag as a byte, which the boolean converter turns
               // into true or false.
               published = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrack_is_published(clonedHandle, status);
               Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }
            return converter.lift(published);
         }
      }
   }

   @Override
   public void tryPush(final DataTrackFrame frame) {
      // Rejects a null frame before the counter is touched.
      frame.getClass();
      while(true) {
         long currentCount = this.callCounter.get();
         if (currentCount == 0L) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " object has already been destroyed");
            return;
         }

         if (currentCount == Long.MAX_VALUE) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " call counter would overflow");
            return;
         }

         if (this.callCounter.compareAndSet(currentCount, currentCount + 1L)) {
            try {
               long clonedHandle = this.uniffiCloneHandle();
               // Unlike the other methods, a failing status here is reported through the
               // push-frame error handler instead of the null handler.
               PushFrameErrorReasonExternalErrorHandler handler = PushFrameErrorReasonExternalErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               // The frame is lowered into a Rust buffer and passed by value together with the
               // cloned handle.
               UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrack_try_push(clonedHandle,
                     ((FfiConverterRustBuffer)FfiConverterTypeDataTrackFrame.INSTANCE).lower((Object)frame), status);
               Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }
            return;
         }
      }
   }

   @Override
   public void unpublish() {
      while(true) {
         long currentCount = this.callCounter.get();
         if (currentCount == 0L) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " object has already been destroyed");
            return;
         }

         if (currentCount == Long.MAX_VALUE) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " call counter would overflow");
            return;
         }

         if (this.callCounter.compareAndSet(currentCount, currentCount + 1L)) {
            try {
               long clonedHandle = this.uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrack_unpublish(clonedHandle, status);
               Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }
            return;
         }
      }
   }

   @Override
   public Object waitForUnpublish(qd0 continuation) {
      return waitForUnpublish$suspendImpl(this, continuation);
   }

   public static Object waitForUnpublish$suspendImpl(LocalDataTrack track, qd0 continuation) {
      while(true) {
         long currentCount = track.callCounter.get();
         if (currentCount == 0L) {
            String className = track.getClass().getSimpleName();
            lj.j(className + " object has already been destroyed");
            return null;
         }

         if (currentCount == Long.MAX_VALUE) {
            String className = track.getClass().getSimpleName();
            lj.j(className + " call counter would overflow");
            return null;
         }

         if (track.callCounter.compareAndSet(currentCount, currentCount + 1L)) {
            long futureHandle;
            try {
               long clonedHandle = track.uniffiCloneHandle();
               // Only starts the native future and returns its handle; no call status is checked
               // at this step.
               futureHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_method_localdatatrack_wait_for_unpublish(clonedHandle);
            } finally {
               // The count is released as soon as the future handle exists, so awaiting the future
               // does not keep this track's counter raised.
               if (track.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable cleanable = track.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }

            }
            // The async runner drives the future with the poll, complete, free and lift callbacks
            // and resumes the given continuation when it finishes.
            Object result = Livekit_uniffiKt.uniffiRustCallAsync(futureHandle,
                  WaitForUnpublishPoll.INSTANCE, WaitForUnpublishComplete.INSTANCE,
                  WaitForUnpublishFree.INSTANCE, WaitForUnpublishLift.INSTANCE,
                  UniffiNullRustCallStatusErrorHandler.INSTANCE, continuation);
            // When the call suspends, the marker is passed up so the caller's coroutine suspends
            // as well.
            if (result == af0.COROUTINE_SUSPENDED) {
               return result;
            }
            return gb4.a;
         }
      }
   }

   /**
    * Builds an instance with no native object: handle 0 and no cleanable, so destroy frees
    * nothing.
    */
   public LocalDataTrack(NoHandle noHandle) {
      noHandle.getClass();
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = 0L;
      this.cleanable = null;
   }

   public final long uniffiCloneHandle() {
      try {
         // Handle 0 marks a NoHandle instance, which has no native object to clone.
         if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         } else {
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_clone_localdatatrack(this.handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
         }
      } catch (Throwable thrown) {
         // Rethrows the original throwable unchanged, including checked ones, without wrapping it.
         throw sneakyThrow(thrown);
      }
   }

   // Holds a call-counter reference while the block runs; the native object is freed once the count drops to zero.
   public final <R> R callWithHandle$livekit_uniffi_android_release(b31 block) {
      block.getClass();

      while(true) {
         long currentCount = this.callCounter.get();
         if (currentCount == 0L) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " object has already been destroyed");
            return null;
         }

         if (currentCount == Long.MAX_VALUE) {
            String className = this.getClass().getSimpleName();
            lj.j(className + " call counter would overflow");
            return null;
         }

         if (this.callCounter.compareAndSet(currentCount, currentCount + 1L)) {
            try {
               // The block receives a cloned handle and runs while the count is raised; its result
               // is returned after the finally block releases the count.
               return (R)block.invoke(this.uniffiCloneHandle());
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
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }

   /**
    * Empty holder kept as the static Companion field; it has no members.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(zg0 constructorMarker) {
         this();
      }
   }

   public static final class UniffiCleanAction implements Runnable {
      private final long handle;

      public UniffiCleanAction(long handle) {
         this.handle = handle;
      }

      @Override
      public void run() {
         // Skips the native free for handle 0, which never refers to a native object.
         if (this.handle != 0L) {
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_livekit_uniffi_fn_free_localdatatrack(this.handle, status);
            Livekit_uniffiKt.uniffiCheckCallStatus(handler, status);
         }

      }
   }
}
