/*
 * Wraps a native HTTP client handle and uses a reference count to decide when to free it. The
 * native object is released only after the owner has destroyed it and every in-flight call has
 * finished. callCounter starts at 1 for the owner, and each call raises it while it uses a cloned
 * handle, then lowers it. destroy or close removes the owner's unit, and whichever decrement
 * reaches zero runs the registered cleanable, whose UniffiCleanAction frees the handle on the
 * native side. request lowers its arguments, starts a native future and passes that future's poll,
 * complete and free functions to uniffiRustCallAsync.
 */
package uniffi.livekit_net;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.b31;
import unnamed.gb4;
import unnamed.lj;
import unnamed.qd0;

public class HttpClientImpl implements Disposable, AutoCloseable, HttpClient {
   /**
    * Starts at 1, which is the owner's share, and each in-flight call adds one. Zero means
    * destroyed, and no new call can start from there.
    */
   private final AtomicLong callCounter = new AtomicLong(1);
   private final long handle;
   /**
    * Null for NoHandle objects, so the paths that reach zero skip cleaning for them.
    */
   private final UniffiCleaner.Cleanable cleanable;
   /**
    * Lets destroy give up the owner's share only once, so repeated destroy or close calls leave
    * the counter alone.
    */
   private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

   /**
    * Builds a placeholder with handle 0 and no cleanable; calling uniffiCloneHandle on it throws
    * InternalException.
    */
   public HttpClientImpl(NoHandle noHandle) {
      this.handle = 0;
      this.cleanable = null;
   }

   public static final HttpClientImpl.Companion Companion = new HttpClientImpl.Companion();

   public HttpClientImpl(UniffiWithHandle withHandle, long handle) {
      this.handle = handle;
      // The action holds only the handle value, not this object, so registering it does not keep
      // the object reachable.
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$livekit_uniffi_android_release().register(this, new UniffiCleanAction(handle));
   }

   /**
    * Runs block with a fresh clone of the handle while the counter is raised, so destroy cannot
    * free the native object in the middle of the call.
    */
   public final <R> R callWithHandle$livekit_uniffi_android_release(b31 block) {
      while (true) {
         long count = callCounter.get();
         if (count == 0L) {
            break;
         }
         // Stops before count + 1 would wrap around to a negative count.
         if (count == Long.MAX_VALUE) {
            lj.j(getClass().getSimpleName() + " call counter would overflow");
            return null;
         }
         // If another thread changed the counter since the read, the CAS fails and the loop reads
         // it again. Example: a call raises the count from 1 to 2, destroy lowers it to 1
         // meanwhile, and the call's finally then reaches 0 and cleans.
         if (callCounter.compareAndSet(count, count + 1L)) {
            try {
               return (R) block.invoke(uniffiCloneHandle());
            } finally {
               if (callCounter.decrementAndGet() == 0L && this.cleanable != null) {
                  this.cleanable.clean();
               }
            }
         }
      }
      lj.j(getClass().getSimpleName() + " object has already been destroyed");
      return null;
   }

   public final long getHandle() {
      return this.handle;
   }

   public final UniffiCleaner.Cleanable getCleanable() {
      return this.cleanable;
   }


   @Override
   public void destroy() {
      // Only the first call flips the flag and drops the owner's unit. With no calls in flight, 1
      // becomes 0 and cleaning runs here; otherwise the last call to finish does it.
      if (this.wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
         if (this.cleanable != null) {
            this.cleanable.clean();
         }
      }
   }

   @Override
   public synchronized void close() {
      this.destroy();
   }

   @Override
   public Object request(HttpMethod method, String url, List<Header> headers, byte[] body, qd0 $completion) {
      // Check if the call counter is zero, and increment it if not. Once the native call has been
      // started, decrement the counter again.
      // We have to manually check the counter here because we're not wrapping acquiring the
      // handle in `callWithHandle`.
      while (true) {
         long count = callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            lj.j(this.getClass().getSimpleName() + " call counter would overflow");
            return null;
         }
         if (callCounter.compareAndSet(count, count + 1L)) {
            long rustFuture;
            try {
               // The handle clone and the argument lowering both happen while the counter is
               // raised, and only the returned future id outlives this block.
               rustFuture = UniffiLib.INSTANCE.uniffi_livekit_net_fn_method_httpclient_request(this.uniffiCloneHandle(), FfiConverterTypeHttpMethod.INSTANCE.lower(method), FfiConverterString.INSTANCE.lower(url), FfiConverterSequenceTypeHeader.INSTANCE.lower(headers), FfiConverterOptionalByteArray.INSTANCE.lower(body));
            } finally {
               // The counter drops as soon as the future exists, not when it completes, so the
               // rest of the async call does not hold a count.
               if (callCounter.decrementAndGet() == 0L && this.cleanable != null) {
                  this.cleanable.clean();
               }
            }
            // Passes the buffer-returning future's poll, complete and free functions. The last
            // lambda lifts the completed buffer into an HttpResponse, and error buffers go through
            // TransportException.ErrorHandler.
            return Livekit_netKt.uniffiRustCallAsync(rustFuture, (future, continuation, callbackData) -> {
               UniffiLib.INSTANCE.ffi_livekit_net_rust_future_poll_rust_buffer(((Number)future).longValue(), (UniffiRustFutureContinuationCallback)continuation, ((Number)callbackData).longValue());
               return gb4.a;
            }, (future, status) -> {
               return UniffiLib.INSTANCE.ffi_livekit_net_rust_future_complete_rust_buffer(((Number)future).longValue(), (UniffiRustCallStatus)status);
            }, (future) -> {
               UniffiLib.INSTANCE.ffi_livekit_net_rust_future_free_rust_buffer(((Number)future).longValue());
               return gb4.a;
            }, (it) -> {
               RustBuffer.ByValue buffer = (RustBuffer.ByValue)it;
               // getClass throws NullPointerException on a null buffer, so lifting never sees
               // null.
               buffer.getClass();
               return FfiConverterTypeHttpResponse.INSTANCE.lift(buffer);
            }, TransportException.ErrorHandler, $completion);
         }
      }
      lj.j(this.getClass().getSimpleName() + " object has already been destroyed");
      return null;
   }

   public final long uniffiCloneHandle() {
      try {
         // A zero handle marks a NoHandle object, which has no native counterpart to clone.
         if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         } else {
            UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Each call returns a new native handle, so calls pass a clone and never the stored
            // handle.
            long clonedHandle = UniffiLib.INSTANCE.uniffi_livekit_net_fn_clone_httpclient(this.handle, status);
            Livekit_netKt.uniffiCheckCallStatus(handler, status);
            return clonedHandle;
         }
      } catch (Throwable thrown) {
         // Lets the checked InternalException, or an error from the status check, escape without a
         // throws clause.
         throw rethrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Erasure leaves the cast unchecked, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw rethrow(x).
      throw (T) thrown;
   }

   public static final class Companion {
      private Companion() {
      }
   }

   public static final class UniffiCleanAction implements Runnable {
      private final long handle;
      public UniffiCleanAction(long handle) {
         this.handle = handle;
      }

      public void run() {
         // NoHandle objects carry 0 and have nothing to free.
         if (this.handle == 0) {
            return;
         }
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         UniffiLib.INSTANCE.uniffi_livekit_net_fn_free_httpclient(handle, status);
         Livekit_netKt.uniffiCheckCallStatus(handler, status);
      }
   }
}
